// Stands in for ExoMedia's OnPreparedListener.
package androidx;

public interface gO {
    void c();
}

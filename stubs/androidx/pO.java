// Stands in for ExoMedia's OnErrorListener.
package androidx;

public interface pO {
    void b();
}

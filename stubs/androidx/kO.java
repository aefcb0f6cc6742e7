// Stands in for ExoMedia's OnCompletionListener.
package androidx;

public interface kO {
    void a();
}

// Stands in for Play services' TaskCompletionSource.
package androidx;

public class d20 {
    public final Ol0 a = new Ol0();

    public void c(Object result) {
        a.set(result, null);
    }
}

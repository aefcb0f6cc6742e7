// Stands in for Firebase Remote Config's continuation that ends a defaults task with no result.
package androidx;

public class DJ implements Ol0.Continuation {
    public final int a;

    public DJ(int kind) {
        a = kind;
    }

    @Override
    public Ol0 then(Ol0 task) {
        return Th.j(null);
    }
}

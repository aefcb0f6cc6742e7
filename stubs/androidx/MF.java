// Stands in for Kotlin's main-thread coroutine context.
package androidx;

public class MF {
    public static final KF a = new KF() {
    };
}

// Stands in for the Kotlin continuation handed to OneSignal's permission request.
package androidx;

public class Bf {
    public final pB a;
    public final KF b;

    public Bf(pB a, KF b) {
        this.a = a;
        this.b = b;
    }
}

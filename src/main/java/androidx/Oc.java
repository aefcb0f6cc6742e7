package androidx;

// The intro's callback holder: C is the splash screen.
public class Oc {
    public final int a;
    public final Object C;

    public Oc(int kind, Object target) {
        a = kind;
        C = target;
    }
}

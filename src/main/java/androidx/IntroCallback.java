/*
 * Carries a kind code and a target object, both fixed at construction, with no behaviour of its
 * own.
 */
package androidx;

// The intro's callback holder: target is the splash screen.
public class IntroCallback {
    public final int kind;
    public final Object target;

    public IntroCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}

// Stands in for AndroidX's hook on a registered session listener; the app registers none, so it is never reached.
package androidx;

public class g1 {
    public static void A(Object listener) {
    }
}

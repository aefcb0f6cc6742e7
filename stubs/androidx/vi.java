// Stands in for AndroidX's null check with a message.
package androidx;

public class vi {
    public static void Q(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}

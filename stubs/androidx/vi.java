// Stands in for AndroidX's small helpers: a null check with a message, and setting an image resource.
package androidx;

import android.widget.ImageView;

public class vi {
    public static void Q(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void c0(ImageView view, int resource) {
        view.setImageResource(resource);
    }
}

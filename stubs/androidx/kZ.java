// Stands in for AndroidX core's PendingIntent sender that ignores a cancelled intent.
package androidx;

import android.app.PendingIntent;

public class kZ {
    public static void j(PendingIntent intent) {
        try {
            intent.send();
        } catch (PendingIntent.CanceledException ignored) {
        }
    }
}

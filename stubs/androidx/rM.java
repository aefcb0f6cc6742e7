// Stands in for AndroidX core's PendingIntent helper for a foreground service.
package androidx;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public class rM {
    public static PendingIntent c(Context context, Intent intent) {
        return PendingIntent.getForegroundService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}

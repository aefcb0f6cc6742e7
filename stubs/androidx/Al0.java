// Stands in for Play's update service: reached only when the store app is installed; it has an update only when a test says so.
package androidx;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

public class Al0 {
    public static final String STORE = "com.android.vending";
    public static final Logger e = new Logger();
    public static boolean updateAvailable;
    public final Tl0 a;

    Al0(Context context) {
        Tl0 connection;
        try {
            context.getPackageManager().getPackageInfo(STORE, 0);
            connection = new Tl0();
        } catch (PackageManager.NameNotFoundException e) {
            connection = null;
        }
        a = connection;
    }

    public static final class Logger {
        public void c(String format, Object[] args) {
            Log.e("AppUpdateService", String.format(format, args));
        }

        public void e(String format, Object[] args) {
            Log.i("AppUpdateService", String.format(format, args));
        }
    }

    public static final class UpdateInfo {
        public final boolean available;

        UpdateInfo(boolean available) {
            this.available = available;
        }
    }
}

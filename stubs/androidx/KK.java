// Stands in for AndroidX MultiDex: the VMs this app runs on (API 26 and up) load secondary dex files themselves.
package androidx;

import android.content.Context;

import java.io.File;

public class KK {
    public static final boolean b = true;

    public static void b(Context context, File sourceApk, File dataDir) {
    }
}

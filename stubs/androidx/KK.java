// Stands in for AndroidX MultiDex: on a VM that loads secondary dex files itself (version 2.1 and up) there is nothing to install.
package androidx;

import android.content.Context;

import java.io.File;
import java.util.HashSet;

public class KK {
    public static final HashSet<File> a = new HashSet<>();
    public static final boolean b = vmLoadsMultiDex(System.getProperty("java.vm.version"));

    static boolean vmLoadsMultiDex(String version) {
        String[] parts = version == null ? new String[0] : version.split("[.+-]");
        try {
            int major = Integer.parseInt(parts[0]);
            return major > 2 || major == 2 && Integer.parseInt(parts[1]) >= 1;
        } catch (RuntimeException e) {
            return false;
        }
    }

    public static void b(Context context, File sourceApk, File dataDir) {
        a.add(sourceApk);
    }
}

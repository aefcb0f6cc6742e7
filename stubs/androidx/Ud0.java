// Stands in for Play's AppUpdateManagerFactory.
package androidx;

import android.content.Context;

public class Ud0 {
    public static Gg0 b(Context context) {
        return new Gg0(context);
    }
}

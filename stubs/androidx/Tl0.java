// Stands in for Play's connection to the store app.
package androidx;

import android.os.Handler;
import android.os.Looper;

public class Tl0 {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Handler a() {
        return handler;
    }
}

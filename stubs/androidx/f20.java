// Stands in for Play's main-thread executor.
package androidx;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class f20 {
    public static final Executor a = task -> new Handler(Looper.getMainLooper()).post(task);
}

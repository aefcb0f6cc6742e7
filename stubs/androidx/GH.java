// Stands in for media-compat's MediaBrowserServiceCompat: the session token, the root and children calls, and a local binder for MediaBrowserCompat.
package androidx;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.v4.media.session.MediaSessionCompat;

public abstract class GH extends Service {
    public MediaSessionCompat.Token H;
    public final Impl s = new Impl();
    public final Runner G = new Runner();

    public abstract nH b(String clientPackageName, int clientUid);

    public abstract void c(BH result);

    /**
     * Any intent binds to the local binder here, whereas media-compat answers only the
     * browser-service action and returns null otherwise.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return new LocalBinder();
    }

    public final class Impl {
        public final GH d = GH.this;
        public MediaSessionCompat.Token token;
    }

    public static final class Runner extends Handler {
        Runner() {
            super(Looper.getMainLooper());
        }

        public void a(Runnable task) {
            if (Looper.myLooper() == getLooper()) {
                task.run();
            } else {
                post(task);
            }
        }
    }

    public final class LocalBinder extends Binder {
        public GH service() {
            return GH.this;
        }
    }
}

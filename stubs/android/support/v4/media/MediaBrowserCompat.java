// Stands in for media-compat's MediaBrowserCompat: binds the browser service, asks it for a root and hands on its session token.
package android.support.v4.media;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Process;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.GH;

public final class MediaBrowserCompat {
    private final Context context;
    private final ComponentName component;
    private final ConnectionCallback callback;
    private GH service;

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            if (binder instanceof GH.LocalBinder) {
                service = ((GH.LocalBinder) binder).service();
                // The root is requested with the app's own package and uid. A null root gives no
                // callback at all here, whereas media-compat reports a failed connection.
                if (service.b(context.getPackageName(), Process.myUid()) != null) {
                    callback.onConnected();
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            service = null;
        }
    };

    /**
     * rootHints is ignored.
     */
    public MediaBrowserCompat(Context context, ComponentName component, ConnectionCallback callback, Bundle rootHints) {
        this.context = context;
        this.component = component;
        this.callback = callback;
    }

    public void connect() {
        context.bindService(new Intent("android.media.browse.MediaBrowserService").setComponent(component), connection, Context.BIND_AUTO_CREATE);
    }

    public void disconnect() {
        context.unbindService(connection);
        service = null;
    }

    public MediaSessionCompat.Token getSessionToken() {
        return service.s.token;
    }

    public static class ConnectionCallback {
        public void onConnected() {
        }
    }

    public static class MediaItem {
        public final MediaDescriptionCompat description;

        public MediaItem(MediaDescriptionCompat description) {
            this.description = description;
        }
    }
}

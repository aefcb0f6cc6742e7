// Stands in for media-compat's task that hands the session token to the browser service's implementation.
package androidx;

import android.support.v4.media.session.MediaSessionCompat;

public class AH implements Runnable {
    private final GH.Impl impl;
    private final MediaSessionCompat.Token token;
    public final int a;

    public AH(GH.Impl impl, MediaSessionCompat.Token token, int kind) {
        this.impl = impl;
        this.token = token;
        a = kind;
    }

    @Override
    public void run() {
        impl.token = token;
    }
}

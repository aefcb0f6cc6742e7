// Stands in for media-compat's MediaSessionCompat: keeps the playback state and hands commands to its Callback on its Handler, in plain Java.
package android.support.v4.media.session;

import android.content.Context;
import android.os.Handler;

public class MediaSessionCompat {
    public PlaybackStateCompat state;
    public boolean active;
    public int flags;
    Callback callback;
    Handler handler;
    private final Token token = new Token(this);

    /**
     * Context and tag are ignored: no framework session is created, unlike media-compat.
     */
    public MediaSessionCompat(Context context, String tag) {
    }

    public void b(int flags) {
        this.flags = flags;
    }

    public void l(Callback callback, Handler handler) {
        this.callback = callback;
        this.handler = handler;
    }

    public void c(boolean active) {
        this.active = active;
    }

    public Token d() {
        return token;
    }

    public void a() {
        active = false;
        callback = null;
    }

    public void setPlaybackState(PlaybackStateCompat state) {
        this.state = state;
    }

    public static final class Token {
        final MediaSessionCompat session;

        Token(MediaSessionCompat session) {
            this.session = session;
        }
    }

    public abstract static class Callback {
        public void onPlay() {
        }

        public void onPause() {
        }

        public void onSkipToNext() {
        }

        public void onSkipToPrevious() {
        }
    }
}

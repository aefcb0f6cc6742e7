// Stands in for media-compat's MediaControllerCompat: reads its session's state and sends it transport commands.
package android.support.v4.media.session;

import android.content.Context;

import java.util.function.Consumer;

public final class MediaControllerCompat {
    private final MediaSessionCompat session;

    /**
     * The token holds the session object itself, so no binder lies between controller and session,
     * unlike media-compat.
     */
    public MediaControllerCompat(Context context, MediaSessionCompat.Token token) {
        session = token.session;
    }

    public PlaybackStateCompat b() {
        return session.state;
    }

    public TransportControls c() {
        return new TransportControls();
    }

    public final class TransportControls {
        // The framework-level controls: here the same object.
        public final TransportControls a = this;

        public void a() {
            send(MediaSessionCompat.Callback::onPause);
        }

        public void b() {
            send(MediaSessionCompat.Callback::onPlay);
        }

        public void skipToNext() {
            send(MediaSessionCompat.Callback::onSkipToNext);
        }

        public void skipToPrevious() {
            send(MediaSessionCompat.Callback::onSkipToPrevious);
        }

        private void send(Consumer<MediaSessionCompat.Callback> command) {
            MediaSessionCompat.Callback callback = session.callback;
            if (callback != null) {
                session.handler.post(() -> command.accept(callback));
            }
        }
    }
}

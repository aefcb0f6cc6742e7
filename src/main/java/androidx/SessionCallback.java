/*
 * Routes the media session's transport callbacks to the service's PlaybackManager: play and pause
 * directly, and next and previous as skips of +1 and -1 that wrap around the radio list. The
 * service's playbackManager must be set before the session delivers any callback. Commands not
 * overridden keep the empty defaults of MediaSessionCompat.Callback.
 */
package androidx;

import android.support.v4.media.session.MediaSessionCompat;

import app.radio.nova.service.MediaService;

// The session's callback: hands transport commands to the playback manager.
public class SessionCallback extends MediaSessionCompat.Callback {
    public final int kind;
    private final MediaService service;

    public SessionCallback(int kind, MediaService service) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public void onPlay() {
        service.playbackManager.play();
    }

    @Override
    public void onPause() {
        service.playbackManager.pause();
    }

    @Override
    public void onSkipToNext() {
        service.playbackManager.skip(1);
    }

    @Override
    public void onSkipToPrevious() {
        service.playbackManager.skip(-1);
    }
}

/*
 * Pauses the PlaybackManager it was built with when the radio stream loses audio focus, and gives
 * focus back on request. The AudioManager comes from the playback manager's service, so that
 * service must exist before this is constructed.
 */
package androidx;

import android.content.Context;
import android.media.AudioManager;

// Audio focus for the radio: losing it pauses the stream.
public class AudioFocusManager implements AudioManager.OnAudioFocusChangeListener {
    public final AudioManager audioManager;
    private final PlaybackManager playback;

    public AudioFocusManager(PlaybackManager playback) {
        this.playback = playback;
        audioManager = (AudioManager) playback.service.getSystemService(Context.AUDIO_SERVICE);
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // Only full and transient losses pause. A duckable loss and every gain are ignored, so
        // playback never resumes on its own when focus returns.
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            playback.pause();
        }
    }

    /**
     * Passing this listener lets the AudioManager drop the focus request tied to it.
     */
    public void abandon() {
        audioManager.abandonAudioFocus(this);
    }
}

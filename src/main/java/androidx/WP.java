package androidx;

import android.content.Context;
import android.media.AudioManager;

// Audio focus for the radio: losing it pauses the stream.
public class WP implements AudioManager.OnAudioFocusChangeListener {
    public final AudioManager b;
    private final ME playback;

    public WP(ME playback) {
        this.playback = playback;
        b = (AudioManager) playback.service.getSystemService(Context.AUDIO_SERVICE);
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            playback.pause();
        }
    }

    public void a() {
        b.abandonAudioFocus(this);
    }
}

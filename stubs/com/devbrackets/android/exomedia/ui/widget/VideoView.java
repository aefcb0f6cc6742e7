// Stands in for ExoMedia's VideoView: a RelativeLayout around the framework's VideoView, with default controls.
package com.devbrackets.android.exomedia.ui.widget;

import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.gO;
import androidx.kO;
import androidx.l70;
import androidx.n70;
import androidx.pO;

import com.devbrackets.android.exomedia.core.video.scale.ScaleType;

public class VideoView extends RelativeLayout {
    public final android.widget.VideoView video;
    public final AudioFocus E = new AudioFocus();
    public n70 s;
    public boolean measureBasedOnAspectRatio = true;
    public ScaleType scaleType = ScaleType.CENTER;

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        video = new android.widget.VideoView(context);
        addView(video, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        l70 controls = new l70(context);
        controls.setVideoView(this);
        addView(controls);
        s = controls;
    }

    public void setOnCompletionListener(kO listener) {
        video.setOnCompletionListener(player -> listener.a());
    }

    public void setOnErrorListener(pO listener) {
        video.setOnErrorListener((player, what, extra) -> {
            listener.b();
            return true;
        });
    }

    public void setOnPreparedListener(gO listener) {
        video.setOnPreparedListener(player -> listener.c());
    }

    public void setVideoURI(Uri uri) {
        video.setVideoURI(uri);
    }

    public void setMeasureBasedOnAspectRatioEnabled(boolean enabled) {
        measureBasedOnAspectRatio = enabled;
    }

    /**
     * Only stored: neither this nor the aspect-ratio flag changes how the inner VideoView is laid
     * out, unlike ExoMedia, which scales the video by them.
     */
    public void setScaleType(ScaleType type) {
        scaleType = type;
    }

    public void e() {
        video.start();
    }

    public final class AudioFocus {
        // The video no longer takes audio focus, so it does not stop other sound.
        public void j() {
            video.setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE);
        }
    }
}

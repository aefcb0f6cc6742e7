// Stands in for ExoMedia's default video controls view.
package androidx;

import android.content.Context;
import android.view.View;

import com.devbrackets.android.exomedia.ui.widget.VideoView;

/**
 * Draws no controls, unlike ExoMedia's default controls view.
 */
public class l70 extends View implements n70 {
    public VideoView videoView;

    public l70(Context context) {
        super(context);
    }

    public void setVideoView(VideoView videoView) {
        this.videoView = videoView;
    }
}

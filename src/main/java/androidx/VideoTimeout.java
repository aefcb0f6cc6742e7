/*
 * When run, leaves the video screen exactly as a back press would; whoever posts this Runnable
 * chooses the delay.
 */
package androidx;

import app.radio.nova.ui.video.VideoActivity;

// Five minutes into the live video: back to the radio.
public class VideoTimeout implements Runnable {
    public final int kind;
    private final VideoActivity activity;

    public VideoTimeout(int kind, VideoActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.onBackPressed();
    }
}

package androidx;

import app.radio.nova.ui.video.VideoActivity;

// Five minutes into the live video: back to the radio.
public class Wc implements Runnable {
    public final int a;
    private final VideoActivity activity;

    public Wc(int kind, VideoActivity activity) {
        a = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.onBackPressed();
    }
}

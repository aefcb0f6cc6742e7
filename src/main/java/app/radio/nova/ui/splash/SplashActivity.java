/*
 * Plays an intro video from the app's assets in an IntroVideoView and ignores the back button
 * while it runs. The view is registered as its own error, prepared and completion listener. Its
 * IntroCallback points back at this activity so the view can move on to the main screen. Any
 * attached controls view is detached before the video URI is set.
 */
package app.radio.nova.ui.splash;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;

import androidx.IntroCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.l70;
import androidx.n70;

import app.radio.nova.R;
import app.radio.nova.view.video.IntroVideoView;

@SuppressLint("CustomSplashScreen")
public class SplashActivity extends AppCompatActivity {

    public static final int NO_VALUE = 0;

    /**
     * The empty body swallows back presses, so the intro cannot be left that way.
     */
    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        IntroVideoView videoView = findViewById(R.id.video_view);
        // The file name comes from R.string.splash_video, so changing that string changes the
        // video.
        String path = "/android_asset/" + getString(R.string.splash_video);
        videoView.introCallback = new IntroCallback(4, this);
        // All three listeners are set before setVideoURI, so preparation, completion and errors of
        // this load reach the view.
        videoView.setOnErrorListener(videoView);
        videoView.setOnPreparedListener(videoView);
        videoView.setOnCompletionListener(videoView);
        videoView.E.j();
        n70 controls = videoView.s;
        if (controls != null) {
            // The cast assumes any controls object is an l70; it is removed from the view and
            // unlinked from it.
            l70 controlsView = (l70) controls;
            videoView.removeView(controlsView);
            controlsView.setVideoView(null);
        }
        videoView.setVideoURI(Uri.parse(path));
    }
}

/*
 * Runs the app's start-up path by hand where Robolectric does not. It fires the splash video's
 * prepared and completion listeners to get the intent for the main screen. It creates MediaService
 * and points binds at its local binder, so the main screen's media browser can connect. It then
 * hands the service the start intent from the play click and prints what the main screen shows.
 * The order matters: the binder has to be registered before MainActivity is set up, and started
 * services are cleared before the click.
 */
package app.radio.nova;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import app.radio.nova.service.MediaService;
import app.radio.nova.ui.main.MainActivity;
import app.radio.nova.ui.splash.SplashActivity;
import app.radio.nova.view.video.IntroVideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVideoView;

// Starts the app in Robolectric, its host here, doing only the host's part, and prints the main screen.
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // ShadowVideoView plays nothing, so the test calls the listeners itself, and completion
        // makes the splash start the main screen.
        ShadowVideoView intro = shadowOf(((IntroVideoView) splash.findViewById(R.id.video_view)).video);
        intro.getOnPreparedListener().onPrepared(null);
        intro.getOnCompletionListener().onCompletion(null);
        Intent toMain = shadowOf(app).getNextStartedActivity();

        MediaService service = Robolectric.buildService(MediaService.class).create().get();
        // Robolectric creates no service for a bind. With this, binding to MediaService returns
        // its LocalBinder, which the media browser needs before it connects.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MediaService.class), service.onBind(null));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Clears services started during setup, so the next one read is the one the play button
        // starts.
        shadowOf(app).clearStartedServices();

        main.findViewById(R.id.bt_play).performClick();
        // The start request is not delivered by Robolectric, so it is passed to the service by
        // hand. The idle then runs the session work this posts.
        service.onStartCommand(shadowOf(app).getNextStartedService(), 0, 1);
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("Radio: " + main.radioText.getText());
        System.out.println("State: " + main.playbackState.s + (main.playbackState.s == 3 ? " (playing)" : ""));
        // Prints the resource name of the drawable the play button was created from.
        System.out.println("Play button shows: " + app.getResources().getResourceEntryName(shadowOf(main.playButton.getDrawable()).getCreatedFromResId()));
        System.out.println("Pub: " + shadowOf(main.webView).getLastLoadedUrl());
        ViewGroup menu = main.findViewById(R.id.nav_view);
        // Each child of the navigation view is read as a TextView.
        for (int i = 0; i < menu.getChildCount(); i++) {
            System.out.println("Menu: " + ((TextView) menu.getChildAt(i)).getText());
        }
    }
}

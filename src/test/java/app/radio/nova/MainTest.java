/*
 * Robolectric tests of the splash intro and the main screen, run against a real MediaService
 * instance. setUp resets the shared radio index, makes every MediaPlayer source prepare, and
 * registers the service's binder so the main screen's media browser connects inside the test.
 * Robolectric only records startService, so click hands each recorded command to the service
 * itself and then idles the main looper, letting state broadcasts and refresh land before the
 * assertions. open clears the commands recorded during start-up, so click sees only the command
 * its own tap sent.
 */
package app.radio.nova;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.Al0;
import androidx.AppState;

import app.radio.nova.service.MediaService;
import app.radio.nova.ui.about.AboutActivity;
import app.radio.nova.ui.contact.ContactActivity;
import app.radio.nova.ui.main.MainActivity;
import app.radio.nova.ui.removal.RemovalActivity;
import app.radio.nova.ui.splash.SplashActivity;
import app.radio.nova.ui.video.VideoActivity;
import app.radio.nova.view.video.IntroVideoView;

import com.devbrackets.android.exomedia.core.video.scale.ScaleType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVideoView;

// Jobs 5 and 6: the splash intro and the main screen.
@RunWith(RobolectricTestRunner.class)
public class MainTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private MediaService service;
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() {
        // AppState is static and outlives a single test, so the index is reset before each one.
        AppState.radioIndex = 0;
        // Every data source gets default media info, so preparation succeeds and the player
        // reaches playing.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        service = Robolectric.buildService(MediaService.class).create().get();
        // Binding to MediaService returns this instance's binder, so MediaBrowserCompat can
        // connect without a real service process.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MediaService.class), service.onBind(null));
    }

    private void open() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // Idling lets the browser connection and its first refresh finish.
        idle();
        shadowOf(app).clearStartedServices();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        main.findViewById(id).performClick();
        // startService is only recorded, so the command is handed to onStartCommand here; clicks
        // that start no service skip this step.
        Intent command = shadowOf(app).getNextStartedService();
        if (command != null) {
            service.onStartCommand(command, 0, 1);
        }
        idle();
    }

    /**
     * Returns the resource id that the view's current drawable was created from.
     */
    private int icon(int id) {
        return shadowOf(((ImageView) main.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private String next() {
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void introStartsStretchedThenOpensMain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        IntroVideoView intro = splash.findViewById(R.id.video_view);
        ShadowVideoView video = shadowOf(intro.video);
        assertNull(((View) intro.s).getParent());
        // Preparing the intro must stretch it to FIT_XY and start playback.
        video.getOnPreparedListener().onPrepared(null);
        assertEquals(ScaleType.FIT_XY, intro.scaleType);
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        // Completion opens the main screen and finishes the splash screen.
        video.getOnCompletionListener().onCompletion(null);
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // An error also leads to the main screen.
        video.getOnErrorListener().onError(null, 1, 0);
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void playButtonPlaysAndPausesThroughTheService() {
        open();
        // The pub page URL carries the radio number as well as the device's OS release,
        // manufacturer and model.
        assertEquals("http://localhost:8000/pub/?radio=1&os=Android " + Build.VERSION.RELEASE + "&device=" + Build.MANUFACTURER + " - " + Build.MODEL,
                shadowOf(main.webView).getLastLoadedUrl());
        // Before anything plays, the bars view shows the animated drawable.
        assertEquals(R.drawable.bars_anim, icon(R.id.bars_anim));
        // The first play command ends with the pause icon, a hidden progress bar and the first
        // radio's name.
        click(R.id.bt_play);
        assertEquals("Rádio Nova", main.radioText.getText());
        assertEquals(R.drawable.ic_action_pause, icon(R.id.bt_play));
        assertEquals(View.GONE, main.progressBar.getVisibility());
        click(R.id.bt_play);
        // A second play command pauses: 2 is STATE_PAUSED, and the icon returns to play.
        assertEquals(2, main.playbackState.s);
        assertEquals(R.drawable.ic_action_play, icon(R.id.bt_play));

        // A preparation delay of -1 keeps preparation from completing, so the player stays
        // buffering and the progress bar shows.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, -1));
        click(R.id.bt_play);
        assertEquals(View.VISIBLE, main.progressBar.getVisibility());

        // Stopping the activity swaps the animated bars for the static drawable.
        controller.stop();
        assertEquals(R.drawable.bars, icon(R.id.bars_anim));
    }

    @Test
    public void drawerMenuOpensEachScreen() {
        open();
        View drawer = main.findViewById(R.id.nav_view);
        // The drawer starts hidden, and the menu button shows it.
        assertEquals(View.GONE, drawer.getVisibility());
        click(R.id.bt_menu);
        assertEquals(View.VISIBLE, drawer.getVisibility());
        // Each item starts its screen and hides the drawer.
        click(R.id.nav_about);
        assertEquals(View.GONE, drawer.getVisibility());
        assertEquals(AboutActivity.class.getName(), next());
        click(R.id.nav_contact);
        assertEquals(ContactActivity.class.getName(), next());
        click(R.id.nav_prayer);
        // The prayer item opens the contact screen with extra ID set to 1.
        assertEquals(1, shadowOf(main).getNextStartedActivity().getIntExtra("ID", 0));
        click(R.id.nav_removal);
        assertEquals(RemovalActivity.class.getName(), next());
        // Playback starts first so that the video item has something to pause; after it opens, the
        // state is 2 and the request code is 99.
        click(R.id.bt_play);
        click(R.id.nav_video);
        ShadowActivity.IntentForResult video = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(VideoActivity.class.getName(), video.intent.getComponent().getClassName());
        assertEquals(99, video.requestCode);
        assertEquals(2, main.playbackState.s);
        // Returning a result for request 99 resumes playback; 3 is STATE_PLAYING.
        shadowOf(main).receiveResult(video.intent, Activity.RESULT_OK, new Intent());
        idle();
        assertEquals(3, main.playbackState.s);
    }

    @Test
    public void socialPanelAndBackButton() {
        open();
        // More swaps the menu row for the social row, and tunein then opens the radio's first
        // TuneIn link.
        click(R.id.bt_more);
        assertEquals(View.VISIBLE, main.findViewById(R.id.ln_social).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ln_menu).getVisibility());
        click(R.id.bt_tunein);
        assertEquals("https://tunein.com/radionova", shadowOf(main).getNextStartedActivity().getDataString());

        // Back closes an open drawer first, and then the social panel, which restores the menu
        // row.
        click(R.id.bt_menu);
        main.onBackPressed();
        assertEquals(View.GONE, main.findViewById(R.id.nav_view).getVisibility());
        main.onBackPressed();
        assertEquals(View.GONE, main.findViewById(R.id.ln_social).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ln_menu).getVisibility());
        // While playing, back keeps the screen open; once playback is paused, back finishes it.
        click(R.id.bt_play);
        main.onBackPressed();
        assertFalse(main.isFinishing());
        click(R.id.bt_play);
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void updateFromTheStoreRestartsTheScreen() {
        open();
        // Without the store package installed, no update flow starts.
        assertNull(shadowOf(main).getNextStartedActivityForResult());
        PackageInfo store = new PackageInfo();
        store.packageName = Al0.STORE;
        shadowOf(app.getPackageManager()).installPackage(store);
        // The flag is static, so it is cleared right after the second open to keep other tests
        // unaffected.
        Al0.updateAvailable = true;
        open();
        Al0.updateAvailable = false;
        ShadowActivity.IntentForResult flow = shadowOf(main).getNextStartedActivityForResult();
        // The flow uses request code 100, and a RESULT_OK for it finishes the screen and starts a
        // new MainActivity.
        assertEquals(100, flow.requestCode);
        shadowOf(main).receiveResult(flow.intent, Activity.RESULT_OK, null);
        assertTrue(main.isFinishing());
        assertEquals(MainActivity.class.getName(), next());
    }
}

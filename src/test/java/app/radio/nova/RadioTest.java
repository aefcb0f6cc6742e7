/*
 * Drives MediaService directly through onStartCommand, its audio-focus listener, task removal and
 * its browser calls, and drives the widget through update broadcasts. The tests check playback
 * state numbers, the static AppState fields, the foreground notification, sent broadcasts and the
 * widget's views. The command and widget helpers idle the main looper after each step, because
 * session commands and broadcasts are posted there and would not yet have run when the asserts
 * read them. setUp resets AppState and the player's media info first, because static fields keep
 * their values from one test to the next.
 */
package app.radio.nova;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.media.AudioManager;
import android.os.Looper;
import android.os.Process;
import android.support.v4.media.MediaBrowserCompat;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.AppState;
import androidx.BH;

import app.radio.nova.service.MediaService;
import app.radio.nova.view.widget.WidgetSimple;

import java.io.IOException;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

// Jobs 7 to 9: the radio service, the media browser, the home-screen widget.
@RunWith(RobolectricTestRunner.class)
public class RadioTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private MediaService service;

    @Before
    public void setUp() {
        // Every test starts on radio 0 with no started radio, written as -1, whatever an earlier
        // test left behind.
        AppState.radioIndex = 0;
        AppState.startedRadio = -1;
        // Gives every data source default media info, so the service's player can set and prepare
        // any stream. Robolectric's media player rejects a source it has no info for.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        service = Robolectric.buildService(MediaService.class).create().get();
    }

    /**
     * Calls onStartCommand by hand with start id 1 and flags 0, then returns its start mode so a
     * test can compare it with START_NOT_STICKY.
     */
    private int command(String action) {
        int result = service.onStartCommand(new Intent(action), 0, 1);
        // Session commands are posted to a handler on the main looper, so without this idle the
        // state would still show the previous step.
        shadowOf(Looper.getMainLooper()).idle();
        return result;
    }

    /**
     * The number follows PlaybackStateCompat: 2 paused, 3 playing, 6 buffering, 7 error.
     */
    private int state() {
        return service.session.C.state.s;
    }

    @Test
    public void startCommandsPlayPauseAndMoveRoundTheRadios() {
        // Action "3" toggles playback: here it starts radio 0, and the next "3" pauses it.
        command("3");
        assertEquals(3, state());
        assertEquals(0, AppState.startedRadio);
        // "android.title" is the notification's title extra, so the foreground notification names
        // the radio that plays.
        assertEquals("Rádio Nova", shadowOf(service).getLastForegroundNotification().extras.getString("android.title"));
        command("3");
        assertEquals(2, state());
        // Pausing also takes the service out of the foreground.
        assertTrue(shadowOf(service).isForegroundStopped());
        // Action "10" moves to the next radio and plays it. From index 0 that gives index 1, which
        // becomes the started radio.
        command("10");
        assertEquals(3, state());
        assertEquals(1, AppState.startedRadio);
        // Action "9" moves back twice, 1 to 0 and then 0 to 4, so going back from the first radio
        // wraps to index 4.
        command("9");
        command("9");
        assertEquals(4, AppState.radioIndex);
        assertEquals(4, AppState.startedRadio);
        // Going forward from 4 wraps to 0, so the ring holds five radios.
        command("10");
        assertEquals(0, AppState.radioIndex);

        // An update request makes the service broadcast its state in the "ID" extra: 3, because
        // playback never stopped.
        command(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals(3, sent.get(sent.size() - 1).getIntExtra("ID", -1));
        // An action string the test does not use elsewhere leaves playback at 3.
        command("next");
        assertEquals(3, state());
        // A permanent focus loss pauses playback, giving 2.
        service.audioFocusManager.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        assertEquals(2, state());
    }

    @Test
    public void refusedFocusStopsTheService() {
        // The next focus request fails, so starting playback ends the service instead of playing.
        shadowOf((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).setNextFocusRequestResponse(AudioManager.AUDIOFOCUS_REQUEST_FAILED);
        assertEquals(Service.START_NOT_STICKY, command("3"));
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void removedTaskStopsTheServiceOnce() {
        // The count is taken first because setUp may already have recorded broadcasts.
        int sent = shadowOf(app).getBroadcastIntents().size();
        // A null intent is passed, as the test does not read the removed task.
        service.onTaskRemoved(null);
        assertTrue(shadowOf(service).isStoppedBySelf());
        service.onDestroy();
        // Task removal and destruction together add exactly two broadcasts.
        assertEquals(sent + 2, shadowOf(app).getBroadcastIntents().size());
    }

    @Test
    public void failingStreamFallsBackToSecondaryThenError() {
        // Only the first stream source fails, so playback still reaches 3 through the second
        // source.
        ShadowMediaPlayer.addException(DataSource.toDataSource("http://localhost:8000/nova"), new IOException());
        command("3");
        assertEquals(3, state());
        ShadowMediaPlayer.addException(DataSource.toDataSource("http://localhost:8001/nova"), new IOException());
        // With both sources failing, this "3" pauses and the next one tries both again and ends in
        // state 7.
        command("3");
        command("3");
        assertEquals(7, state());
    }

    /**
     * Registers a package with one signing certificate, decoded from Base64, so the service can
     * read the caller's signature from the package manager.
     */
    private void install(String packageName, String certificate) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.signatures = new Signature[]{new Signature(Base64.decode(certificate, Base64.DEFAULT))};
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    @Test
    public void browserRootGoesToTrustedCallersOnly() {
        String listed = "Tm92YSBjYXIgY2xpZW50IHNpZ25pbmcgY2VydGlmaWNhdGU=";
        install("app.radio.nova.car", listed);
        install("com.example.other", listed);
        install("com.example.unknown", "AAEC");
        // Uid 1000 is the system uid; it gets the full root whatever package it names.
        assertEquals("__ROOT__", service.b("any", 1000).rootId);
        // The app's own uid also gets the full root.
        assertEquals("__ROOT__", service.b("any", Process.myUid()).rootId);
        // A listed package signed with the listed certificate gets the full root.
        assertEquals("__ROOT__", service.b("app.radio.nova.car", 20001).rootId);
        // The same certificate on a package that is not listed gives the empty root, so both the
        // name and the certificate have to match.
        assertEquals("__EMPTY_ROOT__", service.b("com.example.other", 20002).rootId);
        assertEquals("__EMPTY_ROOT__", service.b("com.example.unknown", 20003).rootId);

        // The children call lists the radio at index 2 first.
        AppState.radioIndex = 2;
        BH result = new BH();
        service.c(result);
        assertEquals("Nova Pagode", ((MediaBrowserCompat.MediaItem) result.items.get(0)).description.title);
    }

    /**
     * Sends an update broadcast, with the state number in "ID" when one is given, idles so it is
     * delivered, and returns the view the widget manager now holds for that id.
     */
    private View widget(ShadowAppWidgetManager widgets, int id, Integer state) {
        Intent update = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        app.sendBroadcast(state == null ? update : update.putExtra("ID", state));
        shadowOf(Looper.getMainLooper()).idle();
        return widgets.getViewFor(id);
    }

    /**
     * Checks the status text, the drawable resource on the play button, and the visibility of the
     * progress bar.
     */
    private static void assertShows(View view, String text, int icon, int progress) {
        assertEquals(text, ((TextView) view.findViewById(R.id.textView_description)).getText());
        assertEquals(icon, shadowOf(((ImageView) view.findViewById(R.id.bt_play)).getDrawable()).getCreatedFromResId());
        assertEquals(progress, view.findViewById(R.id.progress_bar).getVisibility());
    }

    @Test
    public void widgetSendsCommandsAndFollowsTheState() {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int id = widgets.createWidget(WidgetSimple.class, R.layout.widget_radio_player);
        // Creating the widget updates it, and the update starts the service with the update
        // action.
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_UPDATE, shadowOf(app).getNextStartedService().getAction());
        View view = widget(widgets, id, 2);
        // The buttons are clicked in this order: play, next, previous. The started intents come
        // back in the same order.
        for (int button : new int[]{R.id.bt_play, R.id.bt_next, R.id.bt_previous}) {
            view.findViewById(button).performClick();
        }
        assertEquals("3", shadowOf(app).getNextStartedService().getAction());
        assertEquals("10", shadowOf(app).getNextStartedService().getAction());
        assertEquals("9", shadowOf(app).getNextStartedService().getAction());
        assertShows(view, "Pausado", R.drawable.ic_action_play, View.GONE);
        // State 3 still shows the play icon while startedRadio is -1 from setUp.
        assertShows(widget(widgets, id, 3), "Tocando", R.drawable.ic_action_play, View.GONE);

        AppState.radioIndex = 1;
        AppState.startedRadio = 1;
        // Without an "ID" extra, once radio 1 is both shown and started, the widget shows playing
        // with the pause icon and radio 1's title and selected image.
        view = widget(widgets, id, null);
        assertShows(view, "Tocando", R.drawable.ic_action_pause, View.GONE);
        assertEquals("Nova News", ((TextView) view.findViewById(R.id.textView_title)).getText());
        assertEquals(R.drawable.bt_radio_news_selected, shadowOf(((ImageView) view.findViewById(R.id.imageView)).getDrawable()).getCreatedFromResId());
        // An error shows as paused, while buffering, state 6, shows the loading text with the
        // progress bar visible.
        assertShows(widget(widgets, id, 7), "Pausado", R.drawable.ic_action_play, View.GONE);
        assertShows(widget(widgets, id, 6), "Carregando…", R.drawable.ic_action_play, View.VISIBLE);
    }
}

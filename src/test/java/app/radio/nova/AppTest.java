/*
 * Robolectric tests of app-wide behaviour: the Application's start-up wiring, how the push
 * library's click and receive hooks route notifications to screens, and how Data is built from
 * shipped and pushed JSON. The Application and the push singleton are fetched once per test
 * instance. The helpers tap and arrive use them to drive a push hook and then read the next
 * activity started from the application's shadow. Each helper consumes one started activity, so
 * every call must be followed by its own assertion, in order.
 */
package app.radio.nova;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentCallbacks2;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.Eq;
import androidx.Rh;
import androidx.hq;
import androidx.iq;
import androidx.nM;
import androidx.ti;
import androidx.xd;
import androidx.yd;

import app.radio.nova.model.Data;
import app.radio.nova.ui.main.MainActivity;
import app.radio.nova.ui.notification.NotificationActivity;

import com.bumptech.glide.Glide;
import com.google.gson.JsonSyntaxException;
import com.onesignal.debug.LogLevel;
import com.onesignal.internal.OneSignalImp;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

// Jobs 1 to 4: app start, a tapped push notification, one arriving while the app runs, the app's data.
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * The test application must be Inicialize, or this cast fails when the test instance is
     * created.
     */
    private final Inicialize app = (Inicialize) RuntimeEnvironment.getApplication();
    /**
     * The push singleton must be a OneSignalImp for the field checks below.
     */
    private final OneSignalImp push = (OneSignalImp) com.onesignal.a.a_2.getValue();

    @Test
    public void startSetsUpCrashReportsConfigPushAndImageCache() {
        Rh collection = ((iq) hq.c().b(iq.class)).a.b;
        // Start-up must enable the crash-reporting collection flag in the preferences read here.
        assertTrue(collection.a.getBoolean("firebase_crashlytics_collection_enabled", false));
        assertTrue(collection.e);
        // The shipped data must list five radios.
        assertEquals(5, new Data.Builder().build().radios.size());
        assertEquals(60L, Eq.d().settings.a);
        assertEquals(0L, Eq.d().settings.b);
        assertEquals("ONESIGNAL_APP_ID", push.appId);
        assertEquals(LogLevel.VERBOSE, ((ti) push.getDebug()).logLevel);
        // After start-up, notification permission must read FALSE.
        assertEquals(Boolean.FALSE, push.getNotifications().permission);

        Glide glide = Glide.a(app);
        // Each memory callback is checked on its own. The cache gets one 1x1 bitmap, the callback
        // must empty it, and the cache is refilled before the next callback.
        glide.cache.put("a", Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        app.onLowMemory();
        assertEquals(0, glide.cache.size());
        glide.cache.put("a", Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_COMPLETE);
        assertEquals(0, glide.cache.size());
    }

    /**
     * Sends a click with title t, body b, no image and the given url and data, then returns the
     * activity started from the application, or null if none was started.
     */
    private Intent tap(JSONObject data, String url) {
        push.getNotifications().clicked(new nM("t", "b", null, url, data));
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void tappedNotificationActsOnlyWithTheAppToken() throws JSONException {
        JSONObject data = new JSONObject().put("token", BuildConfig.app_token);
        // With the app token and no url, a tap opens the main screen.
        assertEquals(MainActivity.class.getName(), tap(data, null).getComponent().getClassName());
        // With a url, the tap opens that url through ACTION_VIEW.
        Intent news = tap(data, "http://localhost/news");
        assertEquals(Intent.ACTION_VIEW, news.getAction());
        assertEquals("http://localhost/news", news.getDataString());
        // JSONObject.put returns the same object, so data keeps openBrowser set to true for every
        // later call.
        assertEquals("http://localhost/b", tap(data.put("openBrowser", true), "http://localhost/b").getDataString());
        // With the token, openBrowser true and no url, nothing opens.
        assertNull(tap(data, null));
        // A wrong token, a missing token and null data each open nothing, even though a tap
        // without a url would otherwise open the main screen.
        assertNull(tap(new JSONObject().put("token", "other"), null));
        assertNull(tap(new JSONObject(), null));
        assertNull(tap(null, null));
    }

    private NotificationActivity arrive(String link) {
        // The receive hook must return false and start NotificationActivity; the intent it started
        // is then used to build that screen.
        assertFalse(push.getNotifications().received(new nM("Title", "Body", "http://localhost:1/i.png", link, null)));
        return Robolectric.buildActivity(NotificationActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    @Test
    public void arrivingNotificationIsShownInItsScreen() {
        // A notification with a link shows a dialog with the title, the launcher icon and the
        // body.
        NotificationActivity screen = arrive("http://localhost/x");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Title", shadowOf(dialog).getTitle());
        ViewGroup content = (ViewGroup) ((ViewGroup) shadowOf(dialog).getView()).getChildAt(0);
        assertEquals(R.mipmap.ic_launcher, shadowOf(((ImageView) content.getChildAt(0)).getDrawable()).getCreatedFromResId());
        assertEquals("Body", ((TextView) content.getChildAt(1)).getText());
        // The neutral button opens the link and finishes the screen; idling the main looper first
        // lets the click's posted work run.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("http://localhost/x", shadowOf(screen).getNextStartedActivity().getDataString());
        assertTrue(screen.isFinishing());

        // An empty link makes the same button open the main screen instead.
        screen = arrive("");
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // With a null link the neutral button is hidden, and the positive button only finishes the
        // screen.
        screen = arrive(null);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertFalse(dialog.getButton(DialogInterface.BUTTON_NEUTRAL).isShown());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());

        // Started without a notification's intent, the screen finishes at once.
        assertTrue(Robolectric.buildActivity(NotificationActivity.class).setup().get().isFinishing());
    }

    /**
     * Puts json under the key data, passes it on through the calls shown, and then builds a fresh
     * Data for the test to inspect.
     */
    private static Data dataFrom(String json) throws JSONException {
        xd values = yd.c();
        values.a = new JSONObject().put("data", json);
        Eq.d().f.e(values.a());
        return new Data.Builder().build();
    }

    @Test
    public void dataParsesTheShippedJsonAndRejectsBrokenJson() throws JSONException {
        // Spot checks of the shipped JSON: a radio name, the first facebook link, an ad unit and
        // the license flag.
        Data data = new Data.Builder().build();
        assertEquals("Nova News", data.radios.get(1).name);
        assertEquals("https://facebook.com/radionova", data.radios.get(0).facebook.get(0).url);
        assertEquals("ca-native", data.ads.get(0).banner_native);
        assertTrue(data.license);
        // The test expects null for an empty string, and a JsonSyntaxException for both a
        // truncated object and two objects written back to back.
        assertNull(dataFrom(""));
        assertThrows(JsonSyntaxException.class, () -> dataFrom("{"));
        assertThrows(JsonSyntaxException.class, () -> dataFrom("{}{}"));
    }
}

/*
 * Sets up process-wide services before any screen opens. attachBaseContext runs multidex setup
 * first. onCreate then runs three stages in order: it persists Crashlytics data-collection
 * settings, loads remote-config defaults from res/xml/remote_config and applies fetch settings,
 * and configures OneSignal with a tap listener, a foreground listener and a permission request.
 * The tap listener compares a token in the notification's additional data with
 * BuildConfig.app_token before opening MainActivity or the launch URL. Low-memory and trim
 * callbacks are forwarded to a Glide object.
 */
package app.radio.nova;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.util.Log;

import androidx.Bf;
import androidx.DJ;
import androidx.Eq;
import androidx.KK;
import androidx.MF;
import androidx.PJ;
import androidx.Rh;
import androidx.Th;
import androidx.d20;
import androidx.gD;
import androidx.hq;
import androidx.iq;
import androidx.pB;
import androidx.xd;
import androidx.yd;
import androidx.z60;

import app.radio.nova.model.Notification;
import app.radio.nova.ui.main.MainActivity;
import app.radio.nova.ui.notification.NotificationActivity;

import com.google.firebase.concurrent.a;
import com.onesignal.debug.LogLevel;
import com.onesignal.internal.OneSignalImp;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Android creates one instance per process and calls attachBaseContext before onCreate, so
 * everything in installMultiDex happens ahead of the setup in onCreate.
 */
public class Inicialize extends Application {
    public static final int ZERO = 0;
    /**
     * Delegates all work to installMultiDex, including the required super.attachBaseContext call.
     */
    @Override
    public final void attachBaseContext(Context base) {
        installMultiDex(base);
    }
    @Override
    public final void onCreate() {
        super.onCreate();

        //FIREBASE
        hq.f(this);
        // If no iq component comes back, startup stops with this NullPointerException, because
        // nothing in onCreate catches it.
        iq crashlytics = (iq) hq.c().b(iq.class);
        if (crashlytics == null) {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
        Rh dataCollection = crashlytics.a.b;
        // Enable Crashlytics collection and persist the choice
        synchronized (dataCollection) {
            // The in-memory fields f and g are updated before the preference is written, so the
            // object and the stored flag agree once apply() runs.
            dataCollection.f = false;
            dataCollection.g = Boolean.TRUE;
            SharedPreferences.Editor editor = dataCollection.a.edit();
            editor.putBoolean("firebase_crashlytics_collection_enabled", true);
            // apply() persists the flag asynchronously, so onCreate does not block on disk.
            editor.apply();
            // The lock on c guards d and e. When a() is true, d.c(null) runs only once and e
            // records that it ran. When a() is false after e was set, d is replaced by a fresh d20
            // and e is cleared, so a later true result can call c(null) again.
            synchronized (dataCollection.c) {
                if (dataCollection.a()) {
                    if (!dataCollection.e) {
                        dataCollection.d.c(null);
                        dataCollection.e = true;
                    }
                } else if (dataCollection.e) {
                    dataCollection.d = new d20();
                    dataCollection.e = false;
                }
            }
        }

        // Remote config defaults from res/xml/remote_config
        Eq remoteConfig = Eq.d();
        // Stays empty when resources are missing. Pairs collected before a parse error are kept
        // and still applied below.
        HashMap<String, String> defaults = new HashMap<>();
        try {
            Resources resources = remoteConfig.a_2.getResources();
            if (resources == null) {
                Log.e("FirebaseRemoteConfig",
                        "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlPullParser xml = resources.getXml(R.xml.remote_config);
                int eventType = xml.getEventType();
                String tagName = null;
                String key = null;
                String value = null;
                // Trace for <entry><key>k</key><value>v</value></entry>: START_TAG key sets
                // tagName, its TEXT stores k, and END_TAG key clears tagName. value goes the same
                // way. END_TAG entry stores k=v and resets both.
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG) {
                        tagName = xml.getName();
                    } else if (eventType == XmlPullParser.END_TAG) {
                        // An entry missing its key or value is logged and dropped. Resetting key
                        // and value afterwards stops one entry's text from carrying into the next.
                        // A repeated key overwrites the earlier value in the map.
                        if (xml.getName().equals("entry")) {
                            if (key != null && value != null) {
                                defaults.put(key, value);
                            } else {
                                Log.w("FirebaseRemoteConfig",
                                        "An entry in the defaults XML has an invalid key and/or value tag.");
                            }
                            key = null;
                            value = null;
                        }
                        // Cleared on every end tag, so text that follows a closing tag is not
                        // attributed to the element just closed.
                        tagName = null;
                    } else if (eventType == XmlPullParser.TEXT && tagName != null) {
                        switch (tagName) {
                            case "key":
                                key = xml.getText();
                                break;
                            case "value":
                                value = xml.getText();
                                break;
                            default:
                                Log.w("FirebaseRemoteConfig",
                                        "Encountered an unexpected tag while parsing the defaults XML.");
                                break;
                        }
                    }
                    eventType = xml.next();
                }
            }
        } catch (XmlPullParserException | IOException e) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }
        // Labelled block, so a failed JSON conversion can skip the hand-off to remoteConfig.f with
        // break.
        setDefaults:
        {
            yd defaultsContainer;
            try {
                xd containerBuilder = yd.c();
                containerBuilder.a = new JSONObject(defaults);
                defaultsContainer = containerBuilder.a();
            } catch (JSONException e) {
                Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
                Th.j(null);
                break setDefaults;
            }
            remoteConfig.f.e(defaultsContainer).j(a.a(), new DJ(2));
        }
        // Fetch timeout 60s, minimum fetch interval 0
        PJ settings = new PJ();
        settings.a = 60L;
        settings.b = 0L;
        Th.d(remoteConfig.c, new z60(remoteConfig, 2, settings));


        //ONESIGNAL
            gD oneSignal = com.onesignal.a.a_2;
            ((OneSignalImp) oneSignal.getValue()).getDebug().setLogLevel(LogLevel.VERBOSE);
            // Initialize with your OneSignal App ID
            ((OneSignalImp) oneSignal.getValue()).initWithContext(this, "ONESIGNAL_APP_ID");


        ((OneSignalImp) oneSignal.getValue()).getNotifications().addClickListener(event -> {
            // Additional data is re-parsed from its string form. A payload that is missing or has
            // no token key throws a JSONException, and the notification is ignored.
            String result = String.valueOf(event.getNotification().getAdditionalData());
            try {
                String token = new JSONObject(result).getString("token");
                String launchURL = event.getNotification().getLaunchURL();

                boolean openBrowser = false;
                // Reached only after the token was read, so the additional data is non-null here.
                // A payload without openBrowser keeps the false default.
                if (event.getNotification().getAdditionalData().has("openBrowser")) {
                    // getBoolean accepts a boolean or the strings true and false. Any other value
                    // throws JSONException, and the tap is ignored.
                    openBrowser = event.getNotification().getAdditionalData().getBoolean("openBrowser");
                }

                Log.d("launchURL", "onCreate: " + launchURL);
                Log.d("openBrowser", "onCreate: " + openBrowser);
                Log.d("result", "onCreate: " + result);
                Log.d("InColab", "onCreate: " + BuildConfig.app_token.equals(token));

                // When the token differs from BuildConfig.app_token, this listener takes no action
                // for the tap.
                if (BuildConfig.app_token.equals(token)){
                    // Routing: openBrowser false with no launch URL opens MainActivity. Every
                    // other case with a launch URL opens it with ACTION_VIEW.
                    if (!openBrowser){
                        if (launchURL==null){
                            //Abre o app
                            Intent intent = new Intent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setClass(this, MainActivity.class);
                            // Started from the Application context rather than an Activity, so
                            // FLAG_ACTIVITY_NEW_TASK is required; without it Android rejects the
                            // start.
                            this.startActivity(intent);
                        }else{
                            //Abre a Notícia
                            Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                            // If no installed app handles ACTION_VIEW for this URI, startActivity
                            // throws ActivityNotFoundException, which lies outside the
                            // JSONException catch.
                            browserIntent.setData(Uri.parse(launchURL));
                            browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(browserIntent);
                        }
                    }else if (launchURL != null){
                        //Abre o Navegador
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                        browserIntent.setData(Uri.parse(launchURL));
                        browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(browserIntent);
                    }



                }


            } catch (JSONException e) {
            }
        });
        // A notification that arrives while the app runs is shown in NotificationActivity instead.
        ((OneSignalImp) oneSignal.getValue()).getNotifications().addForegroundLifecycleListener(event -> {
            // preventDefault stops OneSignal from displaying the notification itself, so the
            // activity started next is the only display.
            event.preventDefault();
            // The Notification model is Serializable, so it can be stored under the NOTIFICATION
            // extra. NEW_TASK is needed for the same Application-context reason as the tap
            // handler.
            startActivity(new Intent(this, NotificationActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("NOTIFICATION", new Notification(event.getNotification())));
        });
        ((OneSignalImp) oneSignal.getValue()).getNotifications().requestPermission(true, new Bf(new pB(), MF.a));
    }


    /**
     * Attaches the base context. Unless KK.b is set or no ApplicationInfo is available, it passes
     * the APK path (sourceDir) and the data directory to KK.b.
     */
    public final void installMultiDex(Context context) {
        // Must come first, because getApplicationInfo below reads through the base context
        // attached here.
        super.attachBaseContext(context);
        Log.i("MultiDex", "Installing application");
        if (KK.b) {
            Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.");
            return;
        }
        try {
            ApplicationInfo info;
            try {
                info = getApplicationInfo();
            } catch (RuntimeException e) {
                Log.w("MultiDex",
                        "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                        e);
                info = null;
            }
            if (info == null) {
                Log.i("MultiDex",
                        "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                return;
            }
            KK.b(this, new File(info.sourceDir), new File(info.dataDir));
        } catch (Exception e) {
            Log.e("MultiDex", "MultiDex installation failure", e);
            throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
        }
        Log.i("MultiDex", "install done");
    }

    @Override
    public final void onLowMemory() {
        super.onLowMemory();
        // Forwarded after the framework's own handling to the object returned by
        // com.bumptech.glide.a.a(this).
        com.bumptech.glide.a.a(this).onLowMemory();
    }

    @Override
    public final void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // The trim level is passed unchanged to c(level) on that same object.
        com.bumptech.glide.a.a(this).c(level);
    }



}

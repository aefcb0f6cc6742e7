/*
 * Runs the app's media session and decides which callers may browse it. onCreate sets up the
 * session and publishes its token. It then loads the allowed-caller certificates from an XML
 * resource and builds the notification, playback and audio-focus helpers, in that order.
 * onStartCommand turns intent actions into widget broadcasts or playback commands, c lists the
 * current radio as one browsable item, and b checks a caller against the platform certificate and
 * the loaded list. onDestroy releases the helpers before the session.
 */
package app.radio.nova.service;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.os.Handler;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Base64;

import androidx.AH;
import androidx.AllowedCaller;
import androidx.AllowedCallers;
import androidx.AppState;
import androidx.AudioFocusManager;
import androidx.BH;
import androidx.GH;
import androidx.MediaNotification;
import androidx.PlaybackManager;
import androidx.SessionCallback;
import androidx.g1;
import androidx.hb0;
import androidx.nH;

import app.radio.nova.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class MediaService extends GH {

    /**
     * playbackManager, audioFocusManager and notificationManager stay null until onCreate
     * finishes, and onStartCommand and onDestroy use them without null checks.
     */
    public PlaybackManager playbackManager;
    public AudioFocusManager audioFocusManager;
    public MediaNotification notificationManager;
    public hb0 session;
    /**
     * Holds the certificate map read in onCreate; b looks up a caller's Base64 certificate in it
     * and accepts the caller only if its package is listed under that key.
     */
    public AllowedCallers allowedCallers;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate() {
        super.onCreate();

        session = new hb0(this, null);
        session.C.b(7);
        session.C.l(new SessionCallback(1, this),new Handler());
        session.C.c(true);

        // Registered listeners are not supported; any entry fails
        Iterator iterator = session.E.iterator();
        if (iterator.hasNext()) {
            g1.A(iterator.next());
            throw null;
        }

        // The token is read only after the session setup calls above; a null token throws, and so
        // does a second assignment, so this runs once per service instance.
        MediaSessionCompat.Token token = session.C.d();
        if(token == null)
            throw new IllegalArgumentException("Session token may not be null");

        if(H != null)
            throw new IllegalStateException("The session token has already been set");

        H = token;
        s.d.G.a(new AH(s, token, 1));

        // Read the allowed callers
        AllowedCallers allowedCallers = new AllowedCallers();
        // Each signing_certificate element in allowed_media_browser_callers carries a package
        // attribute and holds the certificate text as its body.
        XmlResourceParser xmlParser = getResources().getXml(R.xml.allowed_media_browser_callers);
        HashMap<String,ArrayList<AllowedCaller>> persistentMap = new HashMap<>();
        try {
            // Only signing_certificate start tags are handled and other events are skipped until
            // END_DOCUMENT; an XmlPullParserException or IOException ends the loop early and keeps
            // the entries already stored.
            for (int eventType = xmlParser.next(); eventType != XmlPullParser.END_DOCUMENT; eventType = xmlParser.next()) {
                if (eventType == XmlPullParser.START_TAG && xmlParser.getName().equals("signing_certificate")){

                    xmlParser.getAttributeValue(null, "name");
                    String packageName = xmlParser.getAttributeValue(null, "package");
                    xmlParser.getAttributeBooleanValue(null, "release",false);
                    // Whitespace and line breaks are stripped so the key matches the single-line
                    // Base64.NO_WRAP string that b computes; for example, certificate text split
                    // over three indented lines becomes one unbroken string.
                    String signature = xmlParser.nextText().replaceAll("\\s|\\n","");
                    // Packages are grouped by certificate: two elements with the same certificate
                    // text put both packages in one list, and a repeated package is simply added
                    // again.
                    ArrayList<AllowedCaller> packageIdList = persistentMap.get(signature);
                    if (packageIdList == null) {
                        packageIdList = new ArrayList<>();
                        persistentMap.put(signature, packageIdList);
                    }
                    packageIdList.add(new AllowedCaller(packageName));
                }
            }
        } catch (XmlPullParserException | IOException e) {


        }
        // The parser is closed after a normal end and after a parse failure alike, because the
        // catch does not rethrow.
        xmlParser.close();
        allowedCallers.byCertificate = persistentMap;
        this.allowedCallers = allowedCallers;
        notificationManager = new MediaNotification(this);
        playbackManager = new PlaybackManager(this, session);
        // The order matters: PlaybackManager needs the session, and AudioFocusManager is built from
        // the PlaybackManager instance.
        audioFocusManager = new AudioFocusManager(playbackManager);
    }

    @Override
    public final void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);

        // Removing the task from recents stops the service instead of leaving it running.
        stopSelf();
    }

    @Override
    public final void onDestroy(){

        // Audio focus, playback and the notification are released before the session calls, the
        // reverse of onCreate, where the session exists before these helpers are built.
        audioFocusManager.abandon();
        playbackManager.stop();
        notificationManager.cancel();

        session.C.c(false);

        // Registered listeners are not supported; any entry fails
        Iterator iterator = session.E.iterator();
        if (iterator.hasNext()) {
            g1.A(iterator.next());
            throw null;
        }

        session.C.a();
        stopSelf();

        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {

        try {
            // Focus is requested on every start command, widget updates included; if it is not
            // granted, the service stops and START_NOT_STICKY keeps the system from restarting it.
            if (audioFocusManager.audioManager.requestAudioFocus(audioFocusManager, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN) != AudioManager.AUDIOFOCUS_REQUEST_GRANTED)
            {
                 stopSelf();
                 return START_NOT_STICKY;
            }

            // A null action skips all dispatch; a null intent throws here, the catch swallows it,
            // and the final super call still runs.
            if (intent.getAction() != null) {
                if(intent.getAction().equals(AppWidgetManager.ACTION_APPWIDGET_UPDATE)){

                    // ID gets the s field of controller.b(), or STATE_NONE (0) when that call
                    // returns null; for example, it is 3 when that field holds STATE_PLAYING.
                    sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).putExtra("ID", playbackManager.controller.b() == null ? PlaybackStateCompat.STATE_NONE : playbackManager.controller.b().s));
                    return super.onStartCommand(intent, flags, startId);

                }

                // Any other action must be a numeric state code: a non-numeric string throws
                // NumberFormatException, which is caught below, and numbers other than 3, 9 and 10
                // do nothing.
                switch (Integer.parseInt(intent.getAction())) {
                    case PlaybackStateCompat.STATE_PLAYING:
                        // STATE_PLAYING acts as a toggle: if the current s is already 3, it calls
                        // session.D.c().a(); otherwise it copies radioIndex into startedRadio and
                        // then calls b().
                        if((playbackManager.controller.b() != null) && playbackManager.controller.b().s == PlaybackStateCompat.STATE_PLAYING)
                            session.D.c().a();
                        else {
                            AppState.startedRadio = AppState.radioIndex;
                            session.D.c().b();
                        }
                        break;
                    case PlaybackStateCompat.STATE_SKIPPING_TO_PREVIOUS:
                        session.D.c().a.skipToPrevious();
                        break;
                    case PlaybackStateCompat.STATE_SKIPPING_TO_NEXT:
                        session.D.c().a.skipToNext();
                        break;
                }
            }

        } catch (Exception ignored){

        }

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public final void c(BH result) {
        // Offers one item with id "0", named after the radio at index AppState.radioIndex. An
        // out-of-range index throws from get.
        ArrayList<MediaBrowserCompat.MediaItem> mediaItems = new ArrayList<>();

        // The launcher bitmap and the string_playing subtitle are rebuilt on every call; only the
        // id, title, subtitle and icon are set, and the rest are null.
        Bitmap image = BitmapFactory.decodeResource(getResources(),R.drawable.ic_launcher);
        String type = getString(R.string.string_playing);

        String radio = AppState.data.radios.get(AppState.radioIndex).name;
        MediaDescriptionCompat mediaDescription = new MediaDescriptionCompat("0", radio, type, null, image, null, null, null);
        mediaItems.add(new MediaBrowserCompat.MediaItem(mediaDescription));

        result.c(mediaItems);
    }

    @Override
    public final nH b(String clientPackageName, int clientUid) {
        // The system and this app itself are always allowed
        if (clientUid == android.os.Process.SYSTEM_UID || clientUid == android.os.Process.myUid()) {
            return new nH("__ROOT__", null);
        }

        // Callers signed with the platform certificate are allowed
        PackageInfo platformInfo = null;
        try {
            platformInfo = getPackageManager().getPackageInfo("android", PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        // This step is skipped when the "android" package or its signatures cannot be read, and
        // only the first signature on each side is compared.
        if (platformInfo != null && platformInfo.signatures != null && platformInfo.signatures.length != 0) {
            PackageInfo clientInfo = null;
            try {
                clientInfo = getPackageManager().getPackageInfo(clientPackageName, PackageManager.GET_SIGNATURES);
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            if (clientInfo != null && clientInfo.signatures != null && clientInfo.signatures.length > 0
                    && platformInfo.signatures[0].equals(clientInfo.signatures[0])) {
                return new nH("__ROOT__", null);
            }
        }

        // Otherwise the caller's certificate must be listed for its package
        PackageInfo clientInfo = null;
        try {
            clientInfo = getPackageManager().getPackageInfo(clientPackageName, PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        // An unknown package leaves clientInfo null and falls through to the empty root.
        if (clientInfo != null) {
            Signature[] signatures = clientInfo.signatures;
            // Only single-signer packages are looked up; for example, a package with two
            // signatures skips the map and gets "__EMPTY_ROOT__".
            if (signatures.length == 1) {
                String signature = Base64.encodeToString(signatures[0].toByteArray(), Base64.NO_WRAP);
                ArrayList<AllowedCaller> packages = allowedCallers.byCertificate.get(signature);
                if (packages != null) {
                    for (AllowedCaller caller : packages) {
                        // Certificate and package must both match, so a listed certificate used by
                        // an unlisted package is refused.
                        if (clientPackageName.equals(caller.packageName)) {
                            return new nH("__ROOT__", null);
                        }
                    }
                }
            }
        }
        // A caller that fails all three checks gets the "__EMPTY_ROOT__" id instead of "__ROOT__".
        return new nH("__EMPTY_ROOT__", null);
    }

}

/*
 * Builds and posts the radio's single media notification from a playback state code, reading the
 * current radio's name from AppState. Each action wraps a PendingIntent that sends MediaService a
 * start command whose action is a PlaybackStateCompat state number, the same form the main
 * screen's play button uses. update also sets the service's foreground status. cancel removes both
 * the foreground status and the notification.
 */
package androidx;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.support.v4.media.session.PlaybackStateCompat;

import app.radio.nova.R;
import app.radio.nova.service.MediaService;
import app.radio.nova.ui.main.MainActivity;
import app.radio.nova.view.widget.WidgetSimple;

// The media notification: radio name, state, previous / play-pause / next; in the foreground while buffering or playing.
public class MediaNotification {
    private static final String CHANNEL = "radio";
    /**
     * One fixed id, so each update replaces the previous notification instead of adding another.
     */
    private static final int ID = 1;
    private final MediaService service;
    private final NotificationManager manager;

    public MediaNotification(MediaService service) {
        this.service = service;
        manager = service.getSystemService(NotificationManager.class);
        // Low importance keeps the notification silent. Creating a channel whose id already exists
        // leaves that channel as it is, so building this again does not add channels.
        manager.createNotificationChannel(new NotificationChannel(CHANNEL, service.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
    }

    private Notification.Action action(int icon, int title, int command) {
        return new Notification.Action.Builder(Icon.createWithResource(service, icon), service.getString(title),
                WidgetSimple.getServicePendingIntent(service, new ComponentName(service, MediaService.class), String.valueOf(command))).build();
    }

    public void update(int state) {
        // Buffering counts as active along with playing; the paused, stopped and error states do
        // not.
        boolean playing = state == PlaybackStateCompat.STATE_PLAYING;
        boolean active = playing || state == PlaybackStateCompat.STATE_BUFFERING;
        // The text reads playing, then loading while buffering, then paused for every other state.
        // The play and pause actions both send STATE_PLAYING and differ only in icon and label, so
        // the service decides which way to toggle.
        Notification notification = new Notification.Builder(service, CHANNEL)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(AppState.data.radios.get(AppState.radioIndex).name)
                .setContentText(service.getString(playing ? R.string.string_playing : active ? R.string.string_loading : R.string.string_paused))
                .setContentIntent(PendingIntent.getActivity(service, 0, new Intent(service, MainActivity.class), PendingIntent.FLAG_IMMUTABLE))
                .addAction(action(R.drawable.ic_action_previous, R.string.action_previous, PlaybackStateCompat.STATE_SKIPPING_TO_PREVIOUS))
                .addAction(playing ? action(R.drawable.ic_action_pause, R.string.action_pause, PlaybackStateCompat.STATE_PLAYING)
                        : action(R.drawable.ic_action_play, R.string.action_play, PlaybackStateCompat.STATE_PLAYING))
                .addAction(action(R.drawable.ic_action_next, R.string.action_next, PlaybackStateCompat.STATE_SKIPPING_TO_NEXT))
                .setOngoing(active)
                .build();
        // While active, startForeground keeps the service in the foreground with this
        // notification. Otherwise STOP_FOREGROUND_DETACH ends the foreground status but keeps the
        // notification, and notify then replaces it with the version that is not ongoing.
        if (active) {
            service.startForeground(ID, notification);
        } else {
            service.stopForeground(Service.STOP_FOREGROUND_DETACH);
            manager.notify(ID, notification);
        }
    }

    /**
     * Removes the notification whether or not the service is still in the foreground.
     */
    public void cancel() {
        service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
        manager.cancel(ID);
    }
}

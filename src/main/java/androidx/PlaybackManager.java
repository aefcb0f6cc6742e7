/*
 * Drives one MediaPlayer at a time for the radio at AppState.radioIndex, and publishes each state
 * to the session, the widgets, the main screen and the notification. play starts the primary
 * stream. A failure while setting the source or preparing retries once with the secondary stream,
 * and a second failure ends in STATE_ERROR. pause and stop both release the player, so every play
 * prepares the stream afresh.
 */
package androidx;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import app.radio.nova.service.MediaService;

import java.io.IOException;

// Plays radio AppState.radioIndex's stream, falling back once to its secondary stream, and reports every state change.
public class PlaybackManager implements MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener {
    public final MediaControllerCompat controller;
    final MediaService service;
    private final hb0 session;
    private MediaPlayer player;
    /**
     * True once the current attempt uses the secondary URL; play clears it, so each new play gets
     * its own fallback.
     */
    private boolean secondary;

    public PlaybackManager(MediaService service, hb0 session) {
        this.service = service;
        this.session = session;
        controller = session.D;
    }

    public void play() {
        secondary = false;
        start(AppState.data.radios.get(AppState.radioIndex).url_stream_audio);
    }

    private void start(String url) {
        // Releasing first keeps at most one MediaPlayer alive, including when onError calls start
        // for the fallback.
        release();
        player = new MediaPlayer();
        player.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build());
        player.setOnPreparedListener(this);
        player.setOnErrorListener(this);
        try {
            player.setDataSource(url);
            // Preparation finishes later, in onPrepared or in onError, and BUFFERING is published
            // in the meantime.
            player.prepareAsync();
            setState(PlaybackStateCompat.STATE_BUFFERING);
        } catch (IOException | RuntimeException e) {
            onError(player, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
        setState(PlaybackStateCompat.STATE_PLAYING);
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        if (!secondary) {
            secondary = true;
            start(AppState.data.radios.get(AppState.radioIndex).url_stream_audio_secondary);
        } else {
            release();
            setState(PlaybackStateCompat.STATE_ERROR);
        }
        // Returning true marks the error as handled, so MediaPlayer does not also call an
        // OnCompletionListener.
        return true;
    }

    public void pause() {
        // The player is released rather than paused, so resuming reconnects to the live stream.
        release();
        setState(PlaybackStateCompat.STATE_PAUSED);
    }

    public void skip(int step) {
        int count = AppState.data.radios.size();
        // Adding count before the modulo keeps the index non-negative: with 5 radios at index 0, a
        // step of -1 gives (0 - 1 + 5) % 5 = 4. This needs at least one radio and a step no
        // smaller than -count.
        AppState.radioIndex = (AppState.radioIndex + step + count) % count;
        // The radio skipped to is also recorded as the last one started.
        AppState.startedRadio = AppState.radioIndex;
        play();
    }

    public void stop() {
        release();
        setState(PlaybackStateCompat.STATE_STOPPED);
    }

    private void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    /**
     * The order is fixed: session state, then a widget update broadcast carrying the state in
     * extra ID, then an UPDATE_ACTIVITY broadcast that UpdateReceiver turns into a refresh, then
     * the notification, which also sets foreground status.
     */
    private void setState(int state) {
        session.C.setPlaybackState(new PlaybackStateCompat(state));
        service.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).putExtra("ID", state));
        service.sendBroadcast(new Intent("UPDATE_ACTIVITY"));
        service.notificationManager.update(state);
    }
}

/*
 * Drives the radio home-screen widget from a static playbackState and routes its buttons to
 * MediaService. onReceive stores an int "ID" extra, when present, as the new state, then redraws
 * every widget of this provider through onUpdate. onUpdate rebuilds the RemoteViews for each id.
 * Each button maps to a service PendingIntent whose action is a PlaybackState constant as text.
 * The title and logo come from AppState, while the status text, progress bar and play icon follow
 * playbackState. onEnabled passes kZ.j a PendingIntent whose action is the widget-update action
 * aimed at MediaService.
 */
package app.radio.nova.view.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.session.PlaybackState;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import androidx.AppState;
import androidx.kZ;

import app.radio.nova.R;
import app.radio.nova.service.MediaService;

public class WidgetSimple extends AppWidgetProvider {

    /**
     * Static, so all provider instances in the process share it. It starts at 0, which is
     * STATE_NONE, so the widget shows paused until a state arrives.
     */
    public static int playbackState;

    /**
     * Builds an explicit intent for the given component with the given action. FLAG_UPDATE_CURRENT
     * refreshes an existing matching PendingIntent, and FLAG_IMMUTABLE keeps the sender from
     * filling in the intent.
     */
    public static PendingIntent getServicePendingIntent(Context context, ComponentName component, String action) {
        Intent serviceIntent = new Intent(action);
        serviceIntent.setComponent(component);

        // On API 26 and up, the intent starts a foreground service. Every button uses request code
        // 0; the buttons still get separate PendingIntents because their actions differ.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? PendingIntent.getForegroundService(context, 0, serviceIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE)
                : PendingIntent.getService(context, 0, serviceIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    @Override
    public final void onEnabled(Context context) {
        super.onEnabled(context);
        // The PendingIntent carries ACTION_APPWIDGET_UPDATE as its action, aimed at MediaService
        // rather than at this provider.
        kZ.j(getServicePendingIntent(context,
                new ComponentName(context, MediaService.class), AppWidgetManager.ACTION_APPWIDGET_UPDATE));
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // super.onReceive first hands the standard widget broadcasts to their callbacks.
        super.onReceive(context, intent);
        // -1 marks a missing extra and matches no PlaybackState value. For example, ID 3
        // (STATE_PLAYING) sets playbackState to 3, while an intent without ID keeps the previous
        // state.
        int state = intent.getIntExtra("ID", -1);
        if (state != -1) {
            playbackState = state;
        }
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        // The ids are looked up again on every broadcast, so all placed widgets redraw. With none
        // placed, the array is empty and onUpdate does nothing.
        int appWidgetIds[] = appWidgetManager.getAppWidgetIds(new ComponentName(context, WidgetSimple.class));
        onUpdate(context, appWidgetManager, appWidgetIds);
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            // A fresh RemoteViews is built each time, so anything not set below shows the layout's
            // defaults.
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(),
                    R.layout.widget_radio_player);
            //Set Intents
            ComponentName component = new ComponentName(context, MediaService.class);
            // The three actions are the play, next and previous states as text.
            remoteViews.setOnClickPendingIntent(R.id.bt_play, getServicePendingIntent(context, component, String.valueOf(
                    PlaybackState.STATE_PLAYING)));
            // Next and previous use their own action strings, so each gets a separate
            // PendingIntent despite sharing request code 0.
            remoteViews.setOnClickPendingIntent(R.id.bt_next, getServicePendingIntent(context, component, String.valueOf(
                    PlaybackState.STATE_SKIPPING_TO_NEXT)));
            remoteViews.setOnClickPendingIntent(R.id.bt_previous, getServicePendingIntent(context, component, String.valueOf(
                    PlaybackState.STATE_SKIPPING_TO_PREVIOUS)));
            // When AppState.startedRadio is -1 or lower, the layout's own title and image stay.
            // Otherwise AppState.radioIndex must be a valid index into radios, or get() throws.
            if (AppState.startedRadio > -1) {
                remoteViews.setTextViewText(R.id.textView_title, AppState.data.radios.get(AppState.radioIndex).name);
                remoteViews.setImageViewResource(R.id.imageView, getLogo());
            }
            // States not listed, such as STATE_CONNECTING, change no view, so the bar, icon and
            // description keep their layout defaults.
            switch (playbackState) {
                case PlaybackState.STATE_NONE:
                case PlaybackState.STATE_STOPPED:
                case PlaybackState.STATE_PAUSED: {
                    remoteViews.setViewVisibility(R.id.progress_bar, View.GONE);
                    remoteViews.setImageViewResource(R.id.bt_play, R.drawable.ic_action_play);
                    remoteViews.setTextViewText(R.id.textView_description, context.getString(R.string.string_paused));
                    break;
                }
                // Buffering shows the progress bar but sets no play icon, so bt_play shows the
                // layout's default image.
                case PlaybackState.STATE_BUFFERING: {
                    remoteViews.setViewVisibility(R.id.progress_bar, View.VISIBLE);
                    remoteViews.setTextViewText(R.id.textView_description, context.getString(R.string.string_loading));
                    break;
                }
                // An error looks the same as paused: no progress bar, the play icon and the paused
                // text.
                case PlaybackState.STATE_ERROR: {
                    remoteViews.setViewVisibility(R.id.progress_bar, View.GONE);
                    remoteViews.setImageViewResource(R.id.bt_play, R.drawable.ic_action_play);
                    remoteViews.setTextViewText(R.id.textView_description, context.getString(R.string.string_paused));
                    break;
                }
                case PlaybackState.STATE_PLAYING: {
                    remoteViews.setViewVisibility(R.id.progress_bar, View.GONE);
                    // A playing state with AppState.startedRadio at -1 or lower still shows the play icon.
                    int icon = AppState.startedRadio > -1 ? R.drawable.ic_action_pause : R.drawable.ic_action_play;
                    remoteViews.setImageViewResource(R.id.bt_play, icon);
                    remoteViews.setTextViewText(R.id.textView_description, context.getString(R.string.string_playing));
                    break;
                }
            }
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        }
    }

    /**
     * Maps AppState.radioIndex to a logo drawable. Indexes 1 to 4 each get their own image, and
     * any other value, including 0, falls back to R.drawable.logo; for example, index 2 gives
     * bt_radio_pagode_selected.
     */
    private int getLogo() {
        switch (AppState.radioIndex) {
            case 1:
                return R.drawable.bt_radio_news_selected;
            case 2:
                return R.drawable.bt_radio_pagode_selected;
            case 3:
                return R.drawable.bt_radio_sertaneja_selected;
            case 4:
                return R.drawable.bt_radio_usa_selected;
            default:
                return R.drawable.logo;
        }
    }
}

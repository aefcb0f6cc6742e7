/*
 * Refreshes the main screen for every broadcast it receives, without checking the intent, so the
 * filter it is registered with decides what triggers it. PlaybackManager sends UPDATE_ACTIVITY
 * after each state change.
 */
package androidx;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.radio.nova.ui.main.MainActivity;

// Refreshes the main screen on "UPDATE_ACTIVITY".
public class UpdateReceiver extends BroadcastReceiver {
    private final MainActivity activity;

    public UpdateReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.refresh();
    }
}

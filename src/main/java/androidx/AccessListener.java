/*
 * Handles the access button of an arriving push notification's dialog: it opens the notification's
 * link in whatever app can view it, or the main screen when the link is empty, then closes the
 * notification screen.
 */
package androidx;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.radio.nova.model.Notification;
import app.radio.nova.ui.main.MainActivity;
import app.radio.nova.ui.notification.NotificationActivity;

// The notification dialog's access button: opens the link, or the main screen when it is empty.
public class AccessListener implements DialogInterface.OnClickListener {
    private final NotificationActivity activity;
    private final Notification notification;

    public AccessListener(NotificationActivity activity, Notification notification) {
        this.activity = activity;
        this.notification = notification;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // An empty link gets an explicit MainActivity intent, and any other value is parsed as a
        // URI for ACTION_VIEW. link must not be null here, since isEmpty would throw; AppTest
        // expects this button hidden when there is no link.
        activity.startActivity(notification.link.isEmpty() ? new Intent(activity, MainActivity.class)
                : new Intent(Intent.ACTION_VIEW, Uri.parse(notification.link)));
        activity.finish();
    }
}

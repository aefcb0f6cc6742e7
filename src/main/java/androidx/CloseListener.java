/*
 * Finishes the notification screen when the dialog's OK button is clicked, whatever button index
 * arrives; the kind value is kept public on the instance.
 */
package androidx;

import android.content.DialogInterface;

import app.radio.nova.ui.notification.NotificationActivity;

// The notification dialog's OK button: closes the screen.
public class CloseListener implements DialogInterface.OnClickListener {
    public final int kind;
    private final NotificationActivity activity;

    public CloseListener(int kind, NotificationActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}

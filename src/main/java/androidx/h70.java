package androidx;

import android.content.DialogInterface;

import app.radio.nova.ui.notification.NotificationActivity;

// The notification dialog's OK button: closes the screen.
public class h70 implements DialogInterface.OnClickListener {
    public final int a;
    private final NotificationActivity activity;

    public h70(int kind, NotificationActivity activity) {
        a = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}

// Stands in for the OneSignal push service: no server here; the host hands notifications to getNotifications().
package com.onesignal.internal;

import android.content.Context;

import androidx.Oy;
import androidx.bx;
import androidx.ti;

public class OneSignalImp {
    public String appId;
    private final ti debug = new ti();
    private Oy notifications;

    public void initWithContext(Context context, String appId) {
        this.appId = appId;
        notifications = new Oy(context);
    }

    public bx getDebug() {
        return debug;
    }

    /**
     * Null before initWithContext here, whereas OneSignal throws when used uninitialized.
     */
    public Oy getNotifications() {
        return notifications;
    }
}

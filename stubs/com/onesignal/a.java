// Stands in for the OneSignal entry point: the lazily made push-service object.
package com.onesignal;

import androidx.gD;

import com.onesignal.internal.OneSignalImp;

public class a {
    public static final gD a_2 = new gD(OneSignalImp::new);
}

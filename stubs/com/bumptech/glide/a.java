// Stands in for Glide's generated entry point.
package com.bumptech.glide;

import android.content.Context;

public class a {
    public static Glide a(Context context) {
        return Glide.a(context);
    }
}

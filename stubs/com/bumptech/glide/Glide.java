// Stands in for Glide: one instance with a bitmap cache that low memory and trims empty.
package com.bumptech.glide;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;
import android.view.View;

import androidx.zU;

public class Glide {
    private static Glide instance;
    public final LruCache<String, Bitmap> cache = new LruCache<>(32);
    public final Retriever F = new Retriever();

    public static synchronized Glide a(Context context) {
        if (instance == null) {
            instance = new Glide();
        }
        return instance;
    }

    public static zU with(View view) {
        return a(view.getContext()).F.c(view.getContext());
    }

    public void onLowMemory() {
        cache.evictAll();
    }

    public void c(int level) {
        // Halves the cache at every level below TRIM_MEMORY_BACKGROUND, whereas Glide halves it
        // only from UI_HIDDEN or at RUNNING_CRITICAL.
        cache.trimToSize(level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND ? 0 : cache.maxSize() / 2);
    }

    public final class Retriever {
        public zU c(Context context) {
            return new zU(Glide.this, context);
        }
    }
}

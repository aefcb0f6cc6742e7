// Stands in for android-youtube-player's YouTubePlayerView: a FrameLayout holding the player's WebView.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.ix;
import androidx.xb0;

public class YouTubePlayerView extends FrameLayout {
    public boolean D;
    public final Initializer C = new Initializer();

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Frees the player's WebView.
    public void release() {
        for (int i = 0; i < getChildCount(); i++) {
            ((WebView) getChildAt(i)).destroy();
        }
        removeAllViews();
    }

    public final class Initializer {
        public void b(ReadyListener listener, boolean handleNetworkEvents, ix options) {
            // Each call adds another WebView and ignores handleNetworkEvents here, whereas the
            // library throws IllegalStateException on a second initialize.
            WebView webView = new WebView(getContext());
            webView.getSettings().setJavaScriptEnabled(true);
            addView(webView);
            xb0 player = new xb0(webView, options);
            new Handler(Looper.getMainLooper()).post(() -> listener.onReady(player));
        }
    }

    public interface ReadyListener {
        void onReady(xb0 player);
    }
}

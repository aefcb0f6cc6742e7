// Stands in for android-youtube-player's player: loads a video's embed page, with the player options, in its WebView.
package androidx;

import android.webkit.WebView;

import java.util.Iterator;

public class xb0 {
    public final WebView webView;
    private final ix options;

    public xb0(WebView webView, ix options) {
        this.webView = webView;
        this.options = options;
    }

    public void loadVideo(String videoId, float startSeconds) {
        StringBuilder url = new StringBuilder("https://www.youtube.com/embed/").append(videoId).append("?start=").append((int) startSeconds);
        for (Iterator<String> keys = options.a.keys(); keys.hasNext(); ) {
            String key = keys.next();
            url.append('&').append(key).append('=').append(options.a.opt(key));
        }
        // Reloads the page for each video, whereas the library calls its loaded player's script.
        webView.loadUrl(url.toString());
    }
}

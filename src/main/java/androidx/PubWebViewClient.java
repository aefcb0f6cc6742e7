/*
 * Sends every link tapped in the pub WebView to an outside app through ACTION_VIEW.
 */
package androidx;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.radio.nova.ui.main.MainActivity;

// The pub WebView's client: a tapped link opens outside the app.
public class PubWebViewClient extends WebViewClient {
    private final MainActivity activity;

    public PubWebViewClient(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        // Returning true stops the WebView from loading the URL itself, so the page inside it
        // never changes.
        return true;
    }
}

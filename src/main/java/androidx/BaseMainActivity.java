/*
 * Base activity for the main radio screen. onCreate connects a MediaBrowserCompat to MediaService,
 * and only once that connection succeeds is the controller created and refresh run; until then
 * refresh does nothing. refresh turns the current playback state into the play icon, the progress
 * bar and the radio name. The view fields it writes are public and are assigned outside this
 * class, so they must be set before the connection completes. Button clicks send commands to the
 * service or open links and panels, and the drawer menu opens the secondary screens.
 */
package androidx;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import app.radio.nova.R;
import app.radio.nova.model.Links;
import app.radio.nova.model.Radios;
import app.radio.nova.service.MediaService;
import app.radio.nova.ui.about.AboutActivity;
import app.radio.nova.ui.contact.ContactActivity;
import app.radio.nova.ui.removal.RemovalActivity;
import app.radio.nova.ui.video.VideoActivity;

import com.google.android.material.navigation.NavigationView;

import java.util.List;

// The main screen's base: the connection to MediaService, the player views, the buttons and the drawer menu.
public class BaseMainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    public ImageView playButton;
    public ProgressBar progressBar;
    public DrawerLayout drawer;
    public MediaControllerCompat controller;
    public PlaybackStateCompat playbackState;
    public int rotation;
    public TextView musicText, artistText, radioText;
    public WebView webView;
    private MediaBrowserCompat browser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The last argument passes no root hints to the service. The controller exists only after
        // onConnected, which is why refresh checks for null.
        browser = new MediaBrowserCompat(this, new ComponentName(this, MediaService.class), new MediaBrowserCompat.ConnectionCallback() {
            @Override
            public void onConnected() {
                controller = new MediaControllerCompat(BaseMainActivity.this, browser.getSessionToken());
                refresh();
            }
        }, null);
        browser.connect();
    }

    @Override
    protected void onDestroy() {
        // Disconnecting here pairs with the connect in onCreate, so the service connection does
        // not outlive the activity.
        browser.disconnect();
        super.onDestroy();
    }

    public void refresh() {
        // With no controller yet, early calls are ignored, for example a refresh from a state
        // broadcast that arrives before the connection.
        if (controller == null) {
            return;
        }
        playbackState = controller.b();
        // When there is no state object yet, the screen is treated as stopped: it shows the play
        // icon and hides the progress bar.
        int state = playbackState == null ? PlaybackStateCompat.STATE_STOPPED : playbackState.s;
        // The pause icon shows only while playing; buffering still shows play, with the progress
        // bar visible instead.
        playButton.setImageResource(state == PlaybackStateCompat.STATE_PLAYING ? R.drawable.ic_action_pause : R.drawable.ic_action_play);
        progressBar.setVisibility(state == PlaybackStateCompat.STATE_BUFFERING ? View.VISIBLE : View.GONE);
        // The radio name follows AppState.radioIndex, which PlaybackManager.skip changes.
        radioText.setText(AppState.data.radios.get(AppState.radioIndex).name);
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.bt_play) {
            // Play does not go through the controller. It sends MediaService a start command whose
            // action is the STATE_PLAYING number, and MainTest shows that this same command
            // toggles between playing and paused.
            startService(new Intent(this, MediaService.class).setAction(String.valueOf(PlaybackStateCompat.STATE_PLAYING)));
        } else if (id == R.id.bt_menu) {
            drawer.openDrawer(Gravity.START);
        } else if (id == R.id.bt_more) {
            // The more button shows view_more and swaps the menu row for the social row; MainTest
            // shows back restoring the menu row.
            findViewById(R.id.view_more).setVisibility(View.VISIBLE);
            findViewById(R.id.ln_social).setVisibility(View.VISIBLE);
            findViewById(R.id.ln_menu).setVisibility(View.GONE);
        } else {
            Radios radio = AppState.data.radios.get(AppState.radioIndex);
            // Unknown ids map to null and are ignored, and so is an empty list. Otherwise only the
            // first link in the current radio's list is opened.
            List<Links> links = id == R.id.bt_facebook ? radio.facebook : id == R.id.bt_instagram ? radio.instagram
                    : id == R.id.bt_twitter ? radio.twitter : id == R.id.bt_youtube ? radio.youtube
                    : id == R.id.bt_whatsapp ? radio.whatsapp : id == R.id.bt_linkedin ? radio.linkedin
                    : id == R.id.bt_tunein ? radio.tunein : null;
            if (links != null && !links.isEmpty()) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(links.get(0).url)));
            }
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nav_about) {
            startActivity(new Intent(this, AboutActivity.class));
        } else if (id == R.id.nav_contact) {
            startActivity(new Intent(this, ContactActivity.class));
        } else if (id == R.id.nav_prayer) {
            // Opens the same contact screen as the contact item, but with the int extra ID set to
            // 1.
            startActivity(new Intent(this, ContactActivity.class).putExtra("ID", 1));
        } else if (id == R.id.nav_video) {
            // controller must be connected before this runs. MainTest expects playback paused
            // after this item, and playing again once request 99 returns a result.
            controller.c().a();
            startActivityForResult(new Intent(this, VideoActivity.class), 99);
        } else if (id == R.id.nav_removal) {
            startActivity(new Intent(this, RemovalActivity.class));
        }
        drawer.c();
        // Every selection, whether a known item or not, is reported as handled; MainTest expects
        // the drawer hidden afterwards.
        return true;
    }
}

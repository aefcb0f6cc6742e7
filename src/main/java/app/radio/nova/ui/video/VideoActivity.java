/*
 * Hosts a YouTubePlayerView that is set up by hand with a "controls" option of 1, and wires
 * bt_post to ContactListener. A main-looper Handler runs VideoTimeout five minutes after each
 * start, and onStop clears it. Back, and Up through the home menu item, return RESULT_OK with
 * videoId under "ID". The player view is released in onDestroy.
 */
package app.radio.nova.ui.video;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;

import androidx.ContactListener;
import androidx.PlayerReadyListener;
import androidx.VideoTimeout;
import androidx.appcompat.app.AppCompatActivity;
import androidx.hx;
import androidx.ix;
import androidx.xb0;

import app.radio.nova.R;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public class VideoActivity extends AppCompatActivity {

    /**
     * Sent back under "ID" on back press. This class never assigns it, so the result holds
     * whatever other code stored there, or null.
     */
    public String videoId;
    public xb0 player;
    /**
     * Created in onCreate and used by onStart and onStop.
     */
    public Handler handler;

    @Override
    public final void onBackPressed() {
        // The result is set before super.onBackPressed(), which finishes the activity, so it
        // reaches the caller.
        setResult(RESULT_OK, new Intent().putExtra("ID", videoId));
        super.onBackPressed();
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);

        handler = new Handler(getMainLooper());

        hx playerOptions = new hx();
        playerOptions.a(1, "controls");
        YouTubePlayerView player = findViewById(R.id.youtube_player_view);
        // Going by the exception text, D is true when the view initializes itself. Initializing it
        // here as well would clash, so the method throws instead.
        if (player.D) {
            throw new IllegalStateException("YouTubePlayerView: If you want to initialize this view manually, you need to set 'enableAutomaticInitialization' to false.");
        }
        // PlayerReadyListener gets this activity and 2; the options collected in playerOptions.a
        // are wrapped in ix.
        player.C.b(new PlayerReadyListener(this, 2), true, new ix(playerOptions.a));
        findViewById(R.id.bt_post).setOnClickListener(new ContactListener(1, this));
    }

    @Override
    public final void onDestroy() {
        ((YouTubePlayerView) findViewById(R.id.youtube_player_view)).release();
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Up goes through onBackPressed, so it returns the same "ID" result. Because the method
        // returns true for every item, all menu items count as handled.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // VideoTimeout runs 300000 ms (5 minutes) after each start. onStop clears it, so every start
        // begins a fresh five-minute count.
        handler.postDelayed(new VideoTimeout(12, this), 300000);
    }


    @Override
    public final void onStop() {
        super.onStop();
        // Guards the removal in case the handler was never created.
        if (handler != null) {
            // A null token removes every pending callback and message on this handler, not just
            // VideoTimeout.
            handler.removeCallbacksAndMessages(null);
        }
    }
}

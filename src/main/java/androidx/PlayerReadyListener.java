/*
 * Once the YouTube player view reports ready, stores the player on the video screen and loads the
 * current radio's video from zero seconds.
 */
package androidx;

import app.radio.nova.ui.video.VideoActivity;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

// The live video player's listener: once ready, it loads radio AppState.radioIndex's video.
public class PlayerReadyListener implements YouTubePlayerView.ReadyListener {
    private final VideoActivity activity;
    public final int kind;

    public PlayerReadyListener(VideoActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onReady(xb0 player) {
        // The player and the video id are kept on the activity so that its other code can reach
        // them after this callback.
        activity.player = player;
        activity.videoId = AppState.data.radios.get(AppState.radioIndex).url_stream_video;
        player.loadVideo(activity.videoId, 0f);
    }
}

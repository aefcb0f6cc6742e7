package androidx;

import app.radio.nova.ui.video.VideoActivity;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

// The live video player's listener: once ready, it loads radio we.a's video.
public class rD implements YouTubePlayerView.ReadyListener {
    private final VideoActivity activity;
    public final int a;

    public rD(VideoActivity activity, int kind) {
        this.activity = activity;
        a = kind;
    }

    @Override
    public void onReady(xb0 player) {
        activity.player = player;
        activity.videoId = we.c.radios.get(we.a).url_stream_video;
        player.loadVideo(activity.videoId, 0f);
    }
}

// Stands in for media-compat's PlaybackStateCompat: a state number, as the framework numbers them.
package android.support.v4.media.session;

public final class PlaybackStateCompat {
    public static final int STATE_NONE = 0;
    public static final int STATE_STOPPED = 1;
    public static final int STATE_PAUSED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_BUFFERING = 6;
    public static final int STATE_ERROR = 7;
    public static final int STATE_SKIPPING_TO_PREVIOUS = 9;
    public static final int STATE_SKIPPING_TO_NEXT = 10;

    public final int s;

    /**
     * Keeps only the state number: no position, speed or actions.
     */
    public PlaybackStateCompat(int state) {
        s = state;
    }
}

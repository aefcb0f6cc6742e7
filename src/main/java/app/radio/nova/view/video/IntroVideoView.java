/*
 * A VideoView that also acts as its own listener through kO, pO and gO. c() turns off aspect-ratio
 * measuring, stretches the video with FIT_XY and calls e(). Both a() and b() start MainActivity in
 * a new task and finish the SplashActivity held by introCallback. introCallback must be set, with
 * a SplashActivity target, before a() or b() runs, or the cast or dereference fails.
 */
package app.radio.nova.view.video;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import androidx.IntroCallback;
import androidx.gO;
import androidx.kO;
import androidx.pO;

import app.radio.nova.ui.main.MainActivity;
import app.radio.nova.ui.splash.SplashActivity;

import com.devbrackets.android.exomedia.core.video.scale.ScaleType;
import com.devbrackets.android.exomedia.ui.widget.VideoView;

public class IntroVideoView extends VideoView implements kO, pO, gO {

    public IntroCallback introCallback;

    public IntroVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Leaves the intro for the main screen.
    @Override
    public final void a() {
        // A null introCallback throws NullPointerException, and a target of another type throws
        // ClassCastException.
        SplashActivity context = (SplashActivity) introCallback.target;
        context.startActivity(new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        // Finishing the splash keeps back presses in MainActivity from returning to the intro.
        context.finish();
    }

    // Leaves the intro for the main screen.
    @Override
    public final void b() {
        SplashActivity context = (SplashActivity) introCallback.target;
        context.startActivity(new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        context.finish();
    }

    @Override
    public final void c() {
        // Aspect-ratio measuring is off so that FIT_XY can stretch the video to the view's whole
        // bounds.
        setMeasureBasedOnAspectRatioEnabled(false);
        setScaleType(ScaleType.FIT_XY);
        e();
    }
}

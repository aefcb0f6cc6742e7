/*
 * Shows the activity_removal layout and reacts to clicks on the view with id bt_removal. Each such
 * click configures and shows a fresh RemovalDialogBuilder with an OK button backed by
 * RedirectListener and a cancel button backed by DismissListener. On a switch to portrait or
 * landscape, the layout is inflated again.
 */
package app.radio.nova.ui.removal;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.AppState;
import androidx.DismissListener;
import androidx.RedirectListener;
import androidx.RemovalDialogBuilder;
import androidx.appcompat.app.AppCompatActivity;

import app.radio.nova.R;

public class RemovalActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        // Clicks from any other view id are ignored.
        if (v.getId() == R.id.bt_removal) {
            RemovalDialogBuilder builder = new RemovalDialogBuilder(this);
            builder.D = 4;
            builder.q(R.string.string_removal3);
            builder.o(R.string.alert_download);
            // redirectUrl receives AppState.data.redirect, the same shared object the widget reads its stations from.
            builder.redirectUrl = AppState.data.redirect;
            // RedirectListener receives this same builder, whose redirectUrl was set just above.
            builder.p(android.R.string.ok, new RedirectListener(builder, 0));
            builder.C.i = builder.C.a.getText(android.R.string.cancel);
            builder.C.j = new DismissListener();
            builder.h().show();
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
        // setContentView builds new views, so anything held by the old ones is lost. Orientations
        // other than portrait and landscape keep the current layout.
        if (config.orientation == Configuration.ORIENTATION_PORTRAIT || config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setContentView(R.layout.activity_removal);
        }
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_removal);
    }
}

/*
 * Main player screen. On create it requests app update info with an install listener attached,
 * inflates the layout, registers a receiver for "UPDATE_ACTIVITY" broadcasts and binds the views
 * in initViews. initViews wires the drawer, play controls and text views, and loads a WebView URL
 * built from a Base64 resource and device details. Back closes the drawer or the extra panel first
 * and sends the task to the background while playing. onStart and onStop swap the bars image
 * between the animated and static drawables, and onDestroy unregisters the receiver.
 */
package app.radio.nova.ui.main;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.widget.ImageView;

import androidx.Al0;
import androidx.AppState;
import androidx.BaseMainActivity;
import androidx.Gg0;
import androidx.Ol0;
import androidx.Pt;
import androidx.PubWebViewClient;
import androidx.Th;
import androidx.Tl0;
import androidx.Ud0;
import androidx.UpdateInfoListener;
import androidx.UpdateInstaller;
import androidx.UpdateReceiver;
import androidx.d20;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.f20;
import androidx.lj0;
import androidx.sU;
import androidx.zU;

import app.radio.nova.R;

import com.bumptech.glide.Glide;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.install.InstallException;

public class MainActivity extends BaseMainActivity {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Created in the instance initializer so it exists before onCreate registers it and onDestroy
     * unregisters it.
     */
    public final UpdateReceiver updateReceiver;

    {
        updateReceiver = new UpdateReceiver(this);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Request 100 with RESULT_OK restarts the screen by finishing this instance and launching
        // a fresh MainActivity.
        if (requestCode == 100 && resultCode == RESULT_OK) {

            MainActivity.this.finish();
            MainActivity.this.startActivity(new Intent(MainActivity.this, MainActivity.class));
        }

        // Request 99 calls controller.c().b() only on RESULT_OK; any other result does nothing.
        if(requestCode == 99){

            if(resultCode == RESULT_OK)
                controller.c().b();

        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Gg0 manager = Ud0.b(this);

        manager.a(new UpdateInstaller(manager));

        // Request the app update info
        String packageName = manager.c.getPackageName();
        Al0 updateService = manager.a;
        Tl0 connection = updateService.a;
        Ol0 task;
        // Without a connection, the task comes from Th.i wrapping InstallException(-9) and the
        // error is logged; otherwise an lj0 request is posted on the connection's handler and the
        // task is taken from taskSource.
        if (connection == null) {
            Al0.e.c("onError(%d)", new Object[]{-9});
            task = Th.i(new InstallException(-9));
        } else {
            Al0.e.e("requestUpdateInfo(%s)", new Object[]{packageName});
            d20 taskSource = new d20();
            lj0 request = new lj0(updateService, taskSource, packageName, taskSource);
            connection.a().post(new lj0(connection, taskSource, taskSource, request, 2));
            task = taskSource.a;
        }

        // Both branches assign task, so UpdateInfoListener is attached whichever path ran.
        task.c(f20.a, new UpdateInfoListener(manager,MainActivity.this));

        setContentView(R.layout.activity_main);

        try{

            // From TIRAMISU (API 33) on, RECEIVER_NOT_EXPORTED keeps other apps from delivering to
            // the receiver; older versions use the two-argument form. Any registration failure is
            // swallowed.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                registerReceiver(updateReceiver, new IntentFilter("UPDATE_ACTIVITY"), RECEIVER_NOT_EXPORTED);
            } else
                this.registerReceiver(updateReceiver, new IntentFilter("UPDATE_ACTIVITY"));

        } catch (Exception ignored){}

        initViews();
    }

    @Override
    public final void onBackPressed() {

        // drawer is null-checked because only initViews sets it.
        View drawerView = drawer != null ? drawer.e(Gravity.START) : null;

        // Back handles, in order: an open drawer, then the expanded view_more panel. While
        // playbackState reports playing it moves the task back instead of finishing, and otherwise
        // it does the default.
        if (drawerView != null && DrawerLayout.m(drawerView))
            drawer.c();
        else if(findViewById(R.id.view_more).getVisibility() == View.VISIBLE) {

            // Collapsing view_more shows ln_menu again and hides ln_social.
            findViewById(R.id.view_more).setVisibility(View.GONE);
            findViewById(R.id.ln_menu).setVisibility(View.VISIBLE);
            findViewById(R.id.ln_social).setVisibility(View.GONE);

        } else if(playbackState != null && playbackState.s == PlaybackStateCompat.STATE_PLAYING)
            moveTaskToBack(true);
        else
            super.onBackPressed();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {

        super.onConfigurationChanged(newConfig);

        // initViews rebinds the fields to the new views, and onStart is called directly so the
        // bars animation is loaded into the new ImageView.
        if(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT || newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {

            setContentView(R.layout.activity_main);
            initViews();
            onStart();
        }
    }

    @Override
    public final void onDestroy() {

        try{
            // The unregister is guarded because registration in onCreate may have failed, and
            // unregistering a receiver that was never registered throws IllegalArgumentException.
            unregisterReceiver(updateReceiver);
        } catch (Exception ignored){}

        super.onDestroy();

    }

    @Override
    public final void onStart() {

        super.onStart();

        ImageView view = findViewById(R.id.bars_anim);
        // A Glide request for the bars_anim drawable, with the static bars drawable also passed,
        // is built on this view's request manager and aimed at the view.
        if(view != null) {
            zU requestManager = Glide.with(view);
            new sU(requestManager.s, requestManager, Pt.class, requestManager.C).a(zU.M).A(R.drawable.bars_anim).e(R.drawable.bars).y(view);
        }

    }

    @Override
    public final void onStop() {

        super.onStop();

        ImageView view = findViewById(R.id.bars_anim);
        // Replaces whatever Glide loaded with the static bars drawable.
        view.setImageResource(R.drawable.bars);
    }

    public final void initViews() {

        // The display rotation is read again each time the views are rebound, including after
        // orientation changes.
        rotation = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay().getRotation();

        drawer = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        progressBar = findViewById(R.id.progress_bar);
        playButton = findViewById(R.id.bt_play);

        musicText = findViewById(R.id.txt_music);
        artistText = findViewById(R.id.txt_artist);
        radioText = findViewById(R.id.txt_radio);

        webView = findViewById(R.id.webView);

        try {

            webView.setBackgroundColor(Color.TRANSPARENT);

            // The transparent background and software layer are inside a try, so a failure there
            // does not stop the settings below.
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        } catch (Exception ignored){

        }

        webView.getSettings().setAllowContentAccess(true);

        webView.getSettings().setPluginState(WebSettings.PluginState.ON);

        webView.getSettings().setJavaScriptEnabled(true);

        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        webView.setWebViewClient(new PubWebViewClient(this));

        // The string resource is Base64-decoded into a format string for String.format.
        String urlFormat = new String(Base64.decode(getString(R.string.pub), Base64.DEFAULT));

        // The format gets three arguments: the id of the first radio, "Android" plus the release,
        // and manufacturer and model. The index is always DEFAULT_VALUE (0), not radioIndex, and
        // an empty list throws from get.
        webView.loadUrl(String.format(urlFormat, AppState.data.radios.get(DEFAULT_VALUE).id, "Android " + Build.VERSION.RELEASE, Build.MANUFACTURER + " - " + Build.MODEL));
    }

}

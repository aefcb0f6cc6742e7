/*
 * Reads a serialized notification from the launching intent's "NOTIFICATION" extra and finishes at
 * once if it is absent. Otherwise it builds a scrolling vertical layout with an optional image
 * from notification.image and a text body. It hands that layout and the title to K1, adds an OK
 * button backed by CloseListener and, for a non-null link, a second button backed by
 * AccessListener, then shows what builder.h() returns.
 */
package app.radio.nova.ui.notification;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.AccessListener;
import androidx.CloseListener;
import androidx.K1;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.sU;
import androidx.vi;
import androidx.zU;

import app.radio.nova.R;
import app.radio.nova.model.Notification;

import com.bumptech.glide.Glide;

public class NotificationActivity extends AppCompatActivity {

    public static final int NO_VALUE = 0;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Notification notification = (Notification) getIntent().getSerializableExtra("NOTIFICATION");
        // Without the return after finish(), the code below would still run and dereference the
        // null notification.
        if (notification == null) {
            finish();
            return;
        }

        K1 builder = new K1(this);
        builder.C.d = notification.title;
        builder.C.m = false;

        NestedScrollView scrollView = new NestedScrollView(this, null);

        LinearLayout layout = new LinearLayout(this);
        // Full width and content height let the NestedScrollView scroll the column vertically when
        // the body is long.
        layout.setLayoutParams(new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
        layout.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(layout);

        // Both a null and an empty image string skip the image view, so only the text body is
        // shown.
        if (notification.image != null && !notification.image.isEmpty()) {
            ImageView image = new ImageView(new ContextThemeWrapper(this, R.style.ImageViewNotification));
            Context context = image.getContext();
            vi.Q(context, "You cannot start a load on a not yet attached View or a Fragment where getActivity() " +
                    "returns null (which usually occurs when getActivity() is called before the Fragment " +
                    "is attached or after the Fragment is destroyed).");
            zU manager = Glide.a(context).F.c(context);
            // The notification.image string goes to B() and the target ImageView goes to y(),
            // which ends the chain.
            new sU(manager.s, manager, Drawable.class, manager.C).B(notification.image).e(R.mipmap.ic_launcher).j().y(image);
            layout.addView(image);
        }

        TextView textView = new TextView(new ContextThemeWrapper(this, R.style.TextViewNotification));
        textView.setText(notification.body);
        layout.addView(textView);

        // The scroll view is handed over only after its image and text children have been added.
        builder.C.q = scrollView;

        builder.p(android.R.string.ok, new CloseListener(2, this));

        // Only a null link leaves out the second button. An empty link still adds it, and
        // AccessListener gets the whole notification.
        if (notification.link != null) {
            builder.C.k = builder.C.a.getText(R.string.string_access);
            builder.C.l = new AccessListener(this, notification);
        }
        builder.h().show();
    }
}

// Stands in for Glide's RequestManager.
package androidx;

import android.content.Context;

import com.bumptech.glide.Glide;

public class zU {
    // Options that decode a resource as an animation.
    public static final Class<Pt> M = Pt.class;
    public final Glide s;
    public final Context C;

    public zU(Glide glide, Context context) {
        s = glide;
        C = context;
    }
}

// Stands in for media-compat's session holder: the session, its controller and its listeners.
package androidx;

import android.content.Context;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;

import java.util.ArrayList;

public class hb0 {
    public final MediaSessionCompat C;
    public final MediaControllerCompat D;
    public final ArrayList<Object> E = new ArrayList<>();

    public hb0(Context context, String tag) {
        C = new MediaSessionCompat(context, tag);
        D = new MediaControllerCompat(context, C.d());
    }
}

package androidx;

import android.content.Context;

// The removal dialog's builder, with the redirect URL F.
public class L1 extends K1 {
    public int D;
    public String F;

    public L1(Context context) {
        super(context);
    }
}

package androidx;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

// The removal dialog's OK button: opens the redirect URL.
public class I1 implements DialogInterface.OnClickListener {
    private final L1 builder;
    public final int a;

    public I1(L1 builder, int kind) {
        this.builder = builder;
        a = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        builder.C.a.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(builder.F)));
    }
}

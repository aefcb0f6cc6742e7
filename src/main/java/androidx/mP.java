package androidx;

// One allowed media-browser caller.
public class mP {
    public final String a;

    public mP(String packageName) {
        a = packageName;
    }
}

/*
 * Holds one caller's package name, fixed at construction, as an entry in the lists of
 * AllowedCallers.
 */
package androidx;

// One allowed media-browser caller.
public class AllowedCaller {
    public final String packageName;

    public AllowedCaller(String packageName) {
        this.packageName = packageName;
    }
}

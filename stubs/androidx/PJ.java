// Stands in for Firebase Remote Config's settings: fetch timeout and minimum fetch interval, in seconds.
package androidx;

public class PJ {
    public long a;
    public long b;
}

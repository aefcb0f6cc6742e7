// Stands in for Gson's TypeToken.
package androidx;

public class p50 {
    public final Class<?> a;

    public p50(Class<?> type) {
        a = type;
    }
}

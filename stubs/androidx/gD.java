// Stands in for Kotlin's Lazy: makes its value on first use.
package androidx;

import java.util.function.Supplier;

public class gD {
    private final Supplier<Object> maker;
    private Object value;

    public gD(Supplier<Object> maker) {
        this.maker = maker;
    }

    public synchronized Object getValue() {
        // A null result is made again on each call, whereas Kotlin's lazy keeps it.
        if (value == null) {
            value = maker.get();
        }
        return value;
    }
}

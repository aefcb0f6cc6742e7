// Stands in for Firebase Remote Config's task that applies its settings.
package androidx;

import java.util.concurrent.Callable;

public class z60 implements Callable<Void> {
    private final Eq config;
    public final int a;
    private final PJ settings;

    public z60(Eq config, int kind, PJ settings) {
        this.config = config;
        a = kind;
        this.settings = settings;
    }

    @Override
    public Void call() {
        config.settings = settings;
        return null;
    }
}

// Stands in for Play services' Tasks: finished tasks and a task run on an executor.
package androidx;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class Th {
    public static Ol0 j(Object result) {
        Ol0 task = new Ol0();
        task.set(result, null);
        return task;
    }

    public static Ol0 i(Exception error) {
        Ol0 task = new Ol0();
        task.set(null, error);
        return task;
    }

    public static Ol0 d(Executor executor, Callable<?> work) {
        Ol0 task = new Ol0();
        executor.execute(() -> {
            try {
                task.set(work.call(), null);
            } catch (Exception e) {
                task.set(null, e);
            }
        });
        return task;
    }
}

// Stands in for Play services' Task: a result or an exception, handed on to listeners on their executors.
package androidx;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class Ol0 {
    public boolean complete;
    public Object result;
    public Exception exception;
    private final List<Runnable> waiting = new ArrayList<>();

    void set(Object value, Exception error) {
        List<Runnable> ready;
        synchronized (this) {
            result = value;
            exception = error;
            complete = true;
            ready = new ArrayList<>(waiting);
            waiting.clear();
        }
        ready.forEach(Runnable::run);
    }

    private void whenComplete(Runnable action) {
        synchronized (this) {
            if (!complete) {
                waiting.add(action);
                return;
            }
        }
        action.run();
    }

    public Ol0 c(Executor executor, SuccessListener listener) {
        whenComplete(() -> {
            if (exception == null) {
                executor.execute(() -> listener.onSuccess(result));
            }
        });
        return this;
    }

    public Ol0 j(Executor executor, Continuation continuation) {
        Ol0 next = new Ol0();
        whenComplete(() -> executor.execute(() -> {
            // An exception thrown by the continuation leaves next unfinished in this stub, whereas
            // Play's continueWithTask fails the returned task with it.
            Ol0 task = continuation.then(this);
            task.whenComplete(() -> next.set(task.result, task.exception));
        }));
        return next;
    }

    public interface SuccessListener {
        void onSuccess(Object result);
    }

    public interface Continuation {
        Ol0 then(Ol0 task);
    }
}

// Stands in for Play's update-info request and its run through the store connection.
package androidx;

public class lj0 implements Runnable {
    private final d20 result;
    private final lj0 request;

    /**
     * Ignores its service, source and package name, so the run never contacts the store.
     */
    public lj0(Al0 service, d20 source, String packageName, d20 result) {
        this.result = result;
        request = null;
    }

    public lj0(Tl0 connection, d20 source, d20 result, lj0 request, int kind) {
        this.result = result;
        this.request = request;
    }

    @Override
    public void run() {
        if (request != null) {
            request.run();
        } else {
            result.c(new Al0.UpdateInfo(Al0.updateAvailable));
        }
    }
}

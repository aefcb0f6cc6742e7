/*
 * Calls completeUpdate on Gg0 when an install-state update reports status 11; every other status
 * is ignored.
 */
package androidx;

// Installs the update once it has been downloaded.
public class UpdateInstaller implements Gg0.InstallStateListener {
    private final Gg0 manager;

    public UpdateInstaller(Gg0 manager) {
        this.manager = manager;
    }

    @Override
    public void onStateUpdate(int status) {
        if (status == 11) {
            manager.completeUpdate();
        }
    }
}

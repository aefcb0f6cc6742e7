package androidx;

// Installs the update once it has been downloaded.
public class i60 implements Gg0.InstallStateListener {
    private final Gg0 manager;

    public i60(Gg0 manager) {
        this.manager = manager;
    }

    @Override
    public void onStateUpdate(int status) {
        if (status == 11) {
            manager.completeUpdate();
        }
    }
}

/*
 * Stand-in for the remote settings of Google's Mobile Ads SDK, which can't be had here. With no server behind it, initialisation completes at
 * once and runs the completion callback.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteAdsSettings {
    private AdapterProvider adapterProvider;

    public void setAdapterProvider(AdapterProvider adapterProvider) {
        this.adapterProvider = adapterProvider;
    }

    public void initialize() throws RemoteException {
    }

    public void initialize(String appId, RemoteRunnable onComplete) throws RemoteException {
        onComplete.run();
    }
}

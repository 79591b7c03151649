/*
 * Listens for Android network gains and losses. On each one it pushes the owner's current status
 * into the shared static subject on NetworkStatusMonitor, so subscribers receive a freshly
 * computed status rather than the callback's Network.
 */
package app.domain;

import android.net.ConnectivityManager;
import android.net.Network;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
    public final NetworkStatusMonitor owner;

    public NetworkChangeCallback(NetworkStatusMonitor owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onAvailable(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        NetworkStatusMonitor.statusSubject.onNext(owner.getCurrentStatus());
    }

    @Override
    public final void onLost(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        NetworkStatusMonitor.statusSubject.onNext(owner.getCurrentStatus());
    }
}

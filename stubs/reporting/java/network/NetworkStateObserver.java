/* Stand-in for the bug-report library's network state observer (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the network callback the SDK registers with the ConnectivityManager (posting events.NetworkActivatedEvent on the core event bus when a network becomes available), the manager it was registered with and whether it is registered; app.core.SdkComponent unregisters it when the SDK pauses. */
package network;

import android.net.ConnectivityManager;
import android.net.Network;

import events.CoreEventBus;
import events.NetworkActivatedEvent;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class NetworkStateObserver {
    public static volatile boolean isRegistered;
    public static volatile ConnectivityManager connectivityManager;
    public static final Lazy networkCallback = LazyKt.lazy(() -> new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            CoreEventBus.post(NetworkActivatedEvent.INSTANCE);
        }
    });

    private NetworkStateObserver() {
    }
}

/*
 * Keeps two lazily created singletons, each with its own NetworkManager, so callers can choose
 * between two separate managers. Both getters are static synchronized, which makes concurrent
 * first calls create only one holder for each slot.
 */
package network;

import com.instabug.library.networkv2.NetworkManager;

public final class NetworkManagerHolder {
    public static NetworkManagerHolder instance;
    public static NetworkManagerHolder secondaryInstance;
    public NetworkManager networkManager;

    public NetworkManagerHolder() {
    }


    public static synchronized NetworkManagerHolder getInstance() {
        if (instance == null) {

            NetworkManagerHolder networkManagerHolder = new NetworkManagerHolder();
            networkManagerHolder.networkManager = new NetworkManager();
            // The holder is stored in the field only after its manager is set, so the first caller
            // never gets a holder with a null manager.
            instance = networkManagerHolder;

        }
        return instance;
    }

    public static synchronized NetworkManagerHolder getSecondaryInstance() {
        if (secondaryInstance == null) {
            NetworkManagerHolder networkManagerHolder = new NetworkManagerHolder();
            networkManagerHolder.networkManager = new NetworkManager();
            secondaryInstance = networkManagerHolder;
        }
        return secondaryInstance;

    }
}

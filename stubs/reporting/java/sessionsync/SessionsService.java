/* Stand-in for part of the embedded reporting library's core: the sessions sync's remote service (declared nowhere in the
 * tree; see README "Stand-ins"). It sends through the library's network manager. */
package sessionsync;

import com.instabug.library.networkv2.NetworkManager;

public final class SessionsService {
    public final NetworkManager networkManager;

    public SessionsService(NetworkManager networkManager) {
        this.networkManager = networkManager;
    }
}

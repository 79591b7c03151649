/* Stand-in for the feature-request service (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): it sends feature requests through its network manager. */
package fetch;

import com.instabug.library.networkv2.NetworkManager;

public class FeaturesFetcher {

    public NetworkManager networkManager;
}

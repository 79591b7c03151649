/* Stand-in for the network settings of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). */
package network;

/** The network settings; holds nothing beyond its defaults. */
public final class NetworkSettings {
    public static final NetworkSettings INSTANCE = new NetworkSettings();

    private NetworkSettings() {
    }
}

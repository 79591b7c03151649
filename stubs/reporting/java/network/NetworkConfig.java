/* Stand-in for the crash module's crash-metadata callback holder (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the one shared instance (configs.ConfigHolder.configLazy) that the early-crash configurator is built with. */
package network;

import crashes.CrashMetadataCallback;

public final class NetworkConfig implements CrashMetadataCallback {
    /** The app's crash-metadata callback, when it has set one (nothing in the tree does yet). */
    public volatile java.util.function.Consumer<responses.ParsedResponse> callback;

    public void onCrashMetadata(responses.ParsedResponse metadata) {
        java.util.function.Consumer<responses.ParsedResponse> current = callback;
        if (current != null) {
            current.accept(metadata);
        }
    }
}

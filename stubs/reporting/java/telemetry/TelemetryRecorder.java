/* Stand-in for part of the embedded reporting library's core: the recorder of the SDK's own launch and feature traces
 * (declared nowhere in the tree; see README "Stand-ins"). Only the members BackgroundTask (app.screens, kinds 2 and 3) reads:
 * work on the store is done under lock. */
package telemetry;

import java.util.ArrayList;

public final class TelemetryRecorder {
    /** Where the recorded traces go. */
    public interface Store {
        /** Handles the traces recorded under the given keys. */
        void process(String[] keys);

        /** Stores a batch of traces. */
        void processAll(ArrayList traces);
    }

    public final Object lock = new Object();
    public final Store store;

    public TelemetryRecorder(Store store) {
        this.store = store;
    }
}

/* Stand-in for the SDK's own telemetry recorder under the name SdkEventHandler kind 7 runs it by (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"):
 * the telemetry records kept since they were last handled, and the executor their handling runs on. */
package app.telemetry;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class TelemetryRecorder {
    public final Executor executor = Executors.newSingleThreadExecutor();
    public final List<Object> records = new ArrayList<>();
}

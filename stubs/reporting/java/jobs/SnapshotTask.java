/* Stand-in for the fatal hang detector's report step (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins").
 * Kind 1 (app.dispatch.FatalHangDetector): builds the fatal hang from the main thread's snapshot and hands it to the detector's callback, which stores
 * it (app.dispatch.DispatchingLambda kind 0); a fatal hang that can't be built (no context, bad JSON) is reported and dropped. */
package jobs;

import app.dispatch.FatalHangDetector;
import models.FatalHang;
import threads.ThreadSnapshot;

public final class SnapshotTask implements Runnable {
    public final FatalHangDetector detector;
    public final int kind;
    public final ThreadSnapshot snapshot;

    public SnapshotTask(FatalHangDetector detector, int kind, ThreadSnapshot snapshot) {
        this.detector = detector;
        this.kind = kind;
        this.snapshot = snapshot;
    }

    @Override
    public void run() {
        try {
            FatalHang fatalHang = FatalHangDetector.buildFatalHangReport(snapshot);
            if (fatalHang != null) {
                detector.callback.invoke(fatalHang);
            }
        } catch (Exception e) {
            android.support.v4.media.session.NonFatalReporter.report("Failed to build the fatal hang report", 0, e);
        }
    }
}

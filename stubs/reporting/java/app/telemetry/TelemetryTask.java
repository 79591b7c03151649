/* Stand-in for the telemetry recorder's work (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). Kind 0 (session start, stop or reset): the records kept are
 * handed on and dropped; with no reporting backend there is nowhere to hand them, so they are only dropped. */
package app.telemetry;

public final class TelemetryTask implements Runnable {
    public final TelemetryRecorder recorder;
    public final int kind;

    public TelemetryTask(TelemetryRecorder recorder, int kind) {
        this.recorder = recorder;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            synchronized (recorder.records) {
                recorder.records.clear();
            }
        }
    }
}

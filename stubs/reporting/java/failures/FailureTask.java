/* Stand-in for the reporting library's early-crash report failure step (declared nowhere in the tree; see README "Stand-ins"). */
package failures;

/**
 * Kind 11 (app.config3.ApmConfigurator kind 18, onUploadFailed): what the early-crash request's
 * future completes with when the request failed; run logs the failure for the crash id. The
 * cached crash stays, so it is sent again on the next run (DeferredTask's success step deletes it).
 */
public final class FailureTask implements Runnable {
    public final Object crashTask;
    public final String id;
    public final Throwable error;
    public final Object execMode;
    public final int kind;

    public FailureTask(Object crashTask, String id, Throwable error, Object execMode, int kind) {
        this.crashTask = crashTask;
        this.id = id;
        this.error = error;
        this.execMode = execMode;
        this.kind = kind;
    }

    @Override
    public void run() {
        logging.AccessUtils.logError("IBG-CR", "reporting RallaTor request got error for crash " + id + ": " + error.getMessage(), error);
    }
}

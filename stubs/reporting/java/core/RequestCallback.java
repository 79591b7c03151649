/* Stand-in for the callbacks of the terminations syncer's requests (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins").
 * Kind 9 is the termination report (app.dispatch.DispatchRunnable kind 24): once it went through, the termination counts as reported (status 2)
 * and goes on to the syncer's next step; a failure is logged and the termination keeps its status for a later sync. */
package core;

import terminationmodel.Termination;
import terminationsync.TerminationsSyncer;

public final class RequestCallback implements network.RequestCallbacks<Object, Throwable> {
    public final TerminationsSyncer syncer;
    public final int kind;
    public final Termination termination;

    public RequestCallback(TerminationsSyncer syncer, int kind, Termination termination) {
        this.syncer = syncer;
        this.kind = kind;
        this.termination = termination;
    }

    @Override
    public void onSucceeded(Object response) {
        termination.status = 2;
        syncer.handleTermination(termination);
    }

    @Override
    public void onFailed(Throwable error) {
        logging.AccessUtils.logError("IBG-CR", "Failed to report termination " + termination.timestamp, error);
    }
}

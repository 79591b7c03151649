/* Stand-in for part of the embedded reporting library's core: the diagnostics sync request (declared nowhere in the tree; see README "Stand-ins"). */
package requests;

/**
 * The target that fragments.TaskRunnable kind 10 syncs the pending non-fatals to (gd.h_2):
 * app.courses.testing.NonFatalsReporter.sendDiagnostics sends them for it, and callbacks2.ActionHandler
 * kind 21 reads its manager once they are sent.
 */
public class DiagnosticsSyncRequest implements gd.h_2 {
    public final DiagnosticsManager manager;

    public DiagnosticsSyncRequest(DiagnosticsManager manager) {
        this.manager = manager;
    }
}

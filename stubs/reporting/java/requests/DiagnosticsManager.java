/* Stand-in for part of the embedded reporting library's core: the owner of the non-fatals diagnostics sync (declared nowhere in the tree; see README "Stand-ins"). */
package requests;

/** The owner that fragments.TaskRunnable kind 10 runs for (gd.f_2): b is its sync request. */
public class DiagnosticsManager extends gd.f_2 {

    public DiagnosticsManager() {
        this.b = new DiagnosticsSyncRequest(this);
    }
}

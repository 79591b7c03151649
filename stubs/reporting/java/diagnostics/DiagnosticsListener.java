/* Stand-in for the bug-report library's diagnostics listener (declared nowhere in the tree; see README "Stand-ins"). */
package diagnostics;

/** A diagnostics listener of the given manager; kind 3 is the network diagnostics one. */
public class DiagnosticsListener {
    public final DiagnosticsManager manager;
    public final int kind;

    public DiagnosticsListener(DiagnosticsManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }
}

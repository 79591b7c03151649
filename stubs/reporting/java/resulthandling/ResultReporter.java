/* Stand-in name for the bug-report library's Result helpers (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): utils.ViewHierarchyUtils holds them (getOrDefault, reportFailure). */
package resulthandling;

public final class ResultReporter extends utils.ViewHierarchyUtils {

    private ResultReporter() {
    }
}

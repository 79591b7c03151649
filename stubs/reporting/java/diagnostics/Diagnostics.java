/* Stand-in name for the bug-report library's Result helpers (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): utils.ViewHierarchyUtils holds them (reportResult logs a failure). */
package diagnostics;

public final class Diagnostics extends utils.ViewHierarchyUtils {

    private Diagnostics() {
    }
}

/* Stand-in name for the repro-steps task's getter (embedded reporting library, declared nowhere in the tree; see README "Stand-ins") (app.factory.CacheManager.getRensaFenTask), under the mangled name
 * ReproStepViewHolder calls. */
package app.factory;

import app.repro.RensaFenTask;

public final class h_2 {
    private h_2() {
    }

    public static RensaFenTask i() {
        return CacheManager.getRensaFenTask();
    }
}

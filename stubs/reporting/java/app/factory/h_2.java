/* Stand-in name for the repro-steps task's getter (embedded reporting library, declared nowhere in the tree; see README "Stand-ins") (app.factory.CacheManager.getRensaFenTask), under the mangled name
 * ReproStepViewHolder calls; d is the library's named preferences file. */
package app.factory;

import app.repro.RensaFenTask;

public final class h_2 {
    private h_2() {
    }

    public static RensaFenTask i() {
        return CacheManager.getRensaFenTask();
    }

    /** The library's preferences file of this name (the feature requests store's, app.dispatch5.ActionDispatcher.getFeatureRequestsStore). */
    public static app.preferences.k_2 d(android.content.Context context, String name) {
        return new app.preferences.k_2(context.getSharedPreferences(name, android.content.Context.MODE_PRIVATE));
    }
}

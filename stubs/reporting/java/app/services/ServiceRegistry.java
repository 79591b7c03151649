/* Stand-in for the reporting library's service registry under the name app.dispatch2.MultiRoleHandler (kind 0) reads (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the
 * session settings and, made on first use, the steps' cache store and the session data store. */
package app.services;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ServiceRegistry {
    public static final app.core.util.SessionConfig sessionConfig = new app.core.util.SessionConfig();
    public static final Lazy CACHE_STORE$delegate = LazyKt.lazy(() -> new app.dispatch2.AppSettingsHolder());
    public static final Lazy SESSION_STORE$delegate = LazyKt.lazy(() -> new app.datastore.KeyValueStore());

    private ServiceRegistry() {
    }
}

/* Stand-in for the sessions sync's lazy holder (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): io.realm.internal.b_2 mode 9 reads it so that it is set up first. */
package providers;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LazyHolder {
    public static final Lazy value = LazyKt.lazy(() -> database.DatabaseManager.getInstance());

    private LazyHolder() {
    }
}

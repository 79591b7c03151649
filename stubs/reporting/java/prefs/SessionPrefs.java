/* Stand-in for part of the embedded reporting library's core: the sessions sync's settings store, made on first use
 * (declared nowhere in the tree; see README "Stand-ins"). */
package prefs;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.instabug.library.internal.utils.b_2;

public final class SessionPrefs {
    /** Holds a com.instabug.library.internal.utils.b_2. */
    public static final Lazy preferences = LazyKt.lazy(b_2::new);

    private SessionPrefs() {
    }
}

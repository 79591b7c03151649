/* Stand-in for the bug-report library's session-replay service bindings (session-replay module of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the library's ordered background executor and the event bus the replay monitor listens on. */
package factory;

import app.util.priority.DefaultPriority;

import com.instabug.library.util.threading.c_2;
import com.instabug.library.util.threading.k_2;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class BindingFactory {

    public static final Lazy replayStorage = LazyKt.lazy(() -> DefaultPriority.defaultInstance);

    private BindingFactory() {
    }

    public static k_2 getExecutor() {
        return c_2.b().d;
    }
}

/* Stand-in for the crash module's service locator (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the crash reporting settings, made on first use. */
package app.crash.di;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class CrashServiceLocator {
    public static final Lazy lazyConfig = LazyKt.lazy(() -> app.crash.holder.CrashConfigHolder.getInstance());

    private CrashServiceLocator() {
    }
}

/*
 * Holds the single lazily created LegacyStateFlows, which StatePresenterHolder builds on first
 * access.
 */
package app.state;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class DefaultStateFlows {
    public static final Lazy lazyInstance = LazyKt.lazy(StatePresenterHolder.INSTANCE);
}

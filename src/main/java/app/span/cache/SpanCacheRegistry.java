/*
 * Keeps a process-wide synchronized set of caches backed by a WeakHashMap, so a cache leaves the
 * set once it is no longer strongly reachable elsewhere.
 */
package app.span.cache;

import kotlin.jvm.internal.Intrinsics;



import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class SpanCacheRegistry {
    public static final Set caches;

    static {
        Set set = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));
        Intrinsics.checkNotNullExpressionValue(set, "synchronizedSet(\n       …(WeakHashMap())\n        )");
        caches = set;
        kotlin.LazyKt.lazy(SpanCacheSupplier.INSTANCE);
    }
}

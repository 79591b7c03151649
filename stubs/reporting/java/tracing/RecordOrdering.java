/* Stand-in for the bug-report library's record ordering (APM module of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). Orders two trace records by key, as app.coordinator.SortComparator kind 17 asks it to. */
package tracing;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function2;

public final class RecordOrdering implements Function2 {

    public static final RecordOrdering INSTANCE = new RecordOrdering();

    private RecordOrdering() {
    }

    @Override
    public Object invoke(Object first, Object second) {
        return ComparisonsKt.compareValues(((TraceRecord) first).getKey(), ((TraceRecord) second).getKey());
    }
}

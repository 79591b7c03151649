/*
 * Predicate over Pair values whose answer ignores the pair. It returns true while the shared
 * IntRef is at or below limit, so with limit 3 a counter value of 3 gives true and 4 gives false.
 */
package anr.background;

import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThresholdPredicate extends Lambda implements Function1 {
    public final IntRef ref;

    public final int limit;

    public ThresholdPredicate(IntRef ref, int limit) {
        super(1);
        this.ref = ref;
        this.limit = limit;
    }

    @Override
    public final Object invoke(Object attachmentInfo) {
        Pair it = (Pair) attachmentInfo;
        Intrinsics.checkNotNullParameter(it, "it");
        return Boolean.valueOf(ref.element <= limit);
    }
}

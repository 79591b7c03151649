/*
 * Rx predicate that lets a ResultWrapper through only when its value is non-null; INSTANCE is a
 * shared stateless instance.
 */
package app.messages;

import io.reactivex.rxjava3.functions.Predicate;
import app.html.ResultWrapper;

import kotlin.jvm.internal.Intrinsics;

public final class ValuePresentFilter implements Predicate {
    public static final ValuePresentFilter INSTANCE = new ValuePresentFilter();

    @Override
    public final boolean test(Object obj) {
        ResultWrapper result = (ResultWrapper) obj;
        Intrinsics.checkNotNullParameter(result, "it");
        return result.value != null;
    }
}

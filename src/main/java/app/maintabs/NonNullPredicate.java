/*
 * Maps a ResultWrapper to true when its value is non-null and to false otherwise, throwing if the
 * wrapper itself is null; one shared instance serves all callers.
 */
package app.maintabs;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import app.html.ResultWrapper;

public final class NonNullPredicate implements Function {
    public static final NonNullPredicate INSTANCE = new NonNullPredicate();

    @Override
    public final Object apply(Object obj) {
        ResultWrapper result = (ResultWrapper) obj;
        Intrinsics.checkNotNull(result, "it");
        return Boolean.valueOf(result.value != null);
    }
}

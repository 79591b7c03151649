/*
 * Two stateless RxJava functions in one class. The two-argument apply appends a
 * QuestionValidationResult to an accumulator list, as a reduce or scan step needs. The
 * one-argument apply wraps the first value of a response map in a ResultWrapper. MERGER and
 * FLATTENER are separate instances of the same class, so each supports both forms;
 * UnitUpdateSender uses FLATTENER as a map step.
 */
package app.media;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import app.html.ResultWrapper;

import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Function;

import kotlin.collections.CollectionsKt;

public final class ReportMerger implements BiFunction, Function {
    public static final ReportMerger MERGER = new ReportMerger();
    public static final ReportMerger FLATTENER = new ReportMerger();

    @Override
    public Object apply(Object obj, Object obj2) {
        List list = (List) obj;
        QuestionValidationResult result = (QuestionValidationResult) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "acc");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
        // plus returns a new list holding the old items and then result, leaving the accumulator
        // passed in unchanged.
        return CollectionsKt.plus((Collection) list, result);
    }

    @Override
    public Object apply(Object obj) {
        Map map = (Map) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(map, "updatesResponse");
        // An empty map gives a wrapper around null. With several entries only the first in the
        // map's own iteration order is kept.
        return new ResultWrapper(CollectionsKt.firstOrNull((Iterable) map.values()));
    }
}

/*
 * Groups four small RxJava callbacks in one class. A predicate keeps ResultWrapper items whose
 * value is non-null, and a mapper unwraps that value as an Integer. A three-argument combiner
 * keeps only the CourseAndUnits, and an error consumer only null-checks the Throwable. The four
 * static instances all have the same type, so the role each one plays depends only on the RxJava
 * operator it is passed to.
 */
package app.course.unit;

import app.html.ResultWrapper;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Function3;
import io.reactivex.rxjava3.functions.Predicate;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CourseRxFunctions implements
        Consumer,
        Function,
        Function3,
        Predicate {

    public static final CourseRxFunctions consumerInstance = new CourseRxFunctions();

    public static final CourseRxFunctions mapperInstance = new CourseRxFunctions();

    public static final CourseRxFunctions combinerInstance = new CourseRxFunctions();

    public static final CourseRxFunctions predicateInstance = new CourseRxFunctions();

    @Override
    public Object apply(Object it) {
        // Throws ClassCastException when the item is not a ResultWrapper. Below, it throws when
        // the wrapped value is null or not an Integer, so streams filter with test first.
        ResultWrapper result = (ResultWrapper) it;
        Intrinsics.checkNotNullParameter(result, "it");
        Object value = result.value;
        Intrinsics.checkNotNull(value);
        return (Integer) value;
    }

    @Override
    public boolean test(Object it) {
        // An item that is not a ResultWrapper throws ClassCastException here, before the null
        // check runs.
        ResultWrapper result = (ResultWrapper) it;
        Intrinsics.checkNotNullParameter(result, "it");
        return result.value != null;
    }

    @Override
    public Object apply(Object combined, Object unusedFirst, Object unusedSecond) {
        // The casts require a CourseAndUnits first and two Unit values after it. The Unit values
        // are null-checked and then dropped, so the result is always the incoming pair.
        CourseAndUnits courseAndUnits = (CourseAndUnits) combined;
        Unit u1 = (Unit) unusedFirst;
        Unit u2 = (Unit) unusedSecond;

        Intrinsics.checkNotNullParameter(courseAndUnits, "courseAndUnits");
        Intrinsics.checkNotNullParameter(u1, "<unused var>");
        Intrinsics.checkNotNullParameter(u2, "<unused var>");

        return courseAndUnits;
    }

    @Override
    public void accept(Object it) {
        // An error that reaches this consumer is null-checked and nothing else is done with it.
        Intrinsics.checkNotNullParameter((Throwable) it, "it");
    }
}

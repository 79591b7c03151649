/*
 * Shares one BooleanRef between a Consumer and a Predicate: accept clears the flag on each Unit,
 * and test keeps an error only while the flag is still true. On one stream, an emission through
 * accept makes any later error fail test and be rethrown.
 */
package app.courses.testing;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Predicate;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ErrorFlagConsumer implements Consumer, Predicate {
    public final BooleanRef flag;

    public ErrorFlagConsumer(BooleanRef booleanHolder) {
        this.flag = booleanHolder;
    }

    @Override
    public void accept(Object obj) {
        Unit unit = (Unit) obj;
        Intrinsics.checkNotNullParameter(unit, "it");
        this.flag.element = false;
    }

    @Override
    public boolean test(Object obj) {
        try {
            Throwable th = (Throwable) obj;
            Intrinsics.checkNotNullParameter(th, "it");
            if (!this.flag.element) {
                // Rethrowing, not returning false, lets the error itself reach the stream.
                throw th;
            }
            return true;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

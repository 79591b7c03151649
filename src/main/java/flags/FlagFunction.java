package flags;

import app.courses.testing.ErrorFlagConsumer;

import io.reactivex.rxjava3.functions.Predicate;

import kotlin.jvm.internal.Ref;

/**
 * Error predicate of the message-list refresh (UnitUpdateTask mode 0, kind 1, the only kind built):
 * a failed server fetch just ends the stream once stored messages were shown (flag set), and
 * otherwise the error goes on, as ErrorFlagConsumer decides for the course and discussion lists.
 */
public final class FlagFunction implements Predicate {
    public final int kind;
    public final Ref.BooleanRef flag;

    public FlagFunction(int kind, Ref.BooleanRef flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public boolean test(Object obj) throws Throwable {
        return new ErrorFlagConsumer(this.flag).test(obj);
    }
}

package app.store;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Cancellable;

import kotlin.jvm.internal.Ref;

/**
 * Sets a shared flag when run; a stream's emitter runs it on disposal so the work that reads the
 * flag stops early. Only kind 0 is used (ListActionFunction 5, the unit-name course search).
 */
public final class CancelFlagAction implements Action, Cancellable {

    public final int kind;
    public final Ref.BooleanRef flag;

    public CancelFlagAction(int kind, Ref.BooleanRef flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final void run() {
        this.flag.element = true;
    }

    @Override
    public final void cancel() {
        run();
    }
}

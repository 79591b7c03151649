package callbacks;

import io.reactivex.rxjava3.core.ObservableEmitter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Result callback of a unit completion sender (UnitUpdateSender.resultCallback) that feeds an
 * emitter. Kind 4 (UnitTask kind 0, the assignment submission): the (update, result) pair's result
 * is emitted; the emitter is fed but not completed here, as UnitCompletionCallback kind 0 does.
 */
public final class EmitterCallback implements Function2 {
    public final int kind;
    public final ObservableEmitter emitter;

    public EmitterCallback(int kind, ObservableEmitter emitter) {
        this.kind = kind;
        this.emitter = emitter;
    }

    @Override
    public Object invoke(Object update, Object result) {
        this.emitter.onNext(result);
        return Unit.INSTANCE;
    }
}

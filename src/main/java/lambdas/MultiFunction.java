package lambdas;

import app.unit2.CompletionInfo;
import app.unit2.CompletionRequest;

import io.reactivex.rxjava3.functions.Function;

/**
 * Merged one-argument mappers, told apart by kind. Kind 9 (ActionHandler kind 3): a unit the
 * server has marked complete, after its question was answered, becomes a completion request that
 * reloads the unit, so the cached unit is marked completed.
 */
public final class MultiFunction implements Function {
    public final int kind;
    public final Object target;

    public MultiFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            default:
                return new CompletionRequest((CompletionInfo) this.target, true);
        }
    }
}

package app.rx;

import app.unit2.CompletionInfo;
import app.unit2.CompletionRequest;
import io.reactivex.rxjava3.functions.Function;

/**
 * Kind 9: a unit update the server accepted (a UnitUpdateSuccess from the view model's loadTask)
 * becomes a reload request for info, so the cached unit is marked completed.
 */
public final class CompletionInfoMapper implements Function {
    public final int kind;
    public final CompletionInfo info;

    public CompletionInfoMapper(int kind, CompletionInfo info) {
        this.kind = kind;
        this.info = info;
    }

    @Override
    public final Object apply(Object result) {
        return new CompletionRequest(info, true);
    }
}

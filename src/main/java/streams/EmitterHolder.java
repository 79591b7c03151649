package streams;

import io.reactivex.rxjava3.core.Emitter;
import io.reactivex.rxjava3.disposables.Disposable;

/** A stream's emitter with the subscription that feeds it (TaskRunnable kinds 12 and 13 pass values and failures on). */
public class EmitterHolder {
    public final Emitter emitter;
    public final Disposable disposable;

    public EmitterHolder(Emitter emitter, Disposable disposable) {
        this.emitter = emitter;
        this.disposable = disposable;
    }
}

/*
 * Adapts three callback styles onto one Observable emitter. A completion-listener callback emits
 * Unit as an item without completing, an Amplituda error emits the default fallback list, and the
 * Rx action completes the emitter. Mode is stored at construction, but every branch of each shown
 * method behaves the same whatever its value.
 */
package app.polling;

import com.linc.amplituda.callback.AmplitudaErrorListener;
import com.linc.amplituda.exceptions.AmplitudaException;

import java.util.List;

import app.listeners.CompletionListener;
import app.ui.core.DefaultValues;
import app.ui.core.Defaults;
import kotlin.Unit;

/**
 * Relays completion, signals and fallback values to an emitter.
 */
public final class ResultEmitter implements io.reactivex.rxjava3.functions.Action, AmplitudaErrorListener, CompletionListener {
    public final int mode;
    public final io.reactivex.rxjava3.core.ObservableEmitter emitter;

    public ResultEmitter(io.reactivex.rxjava3.core.ObservableEmitter emitter, int mode) {
        this.mode = mode;
        this.emitter = emitter;
    }

    @Override
    public void onCompleted() {
        final Unit it = Unit.INSTANCE;
        // The stream stays open after this item; only run completes it.
        emitter.onNext(it);
    }

    @Override
    public void onError(AmplitudaException error) {
        switch (mode) {
            case 3: {
                Defaults.Companion.getClass();
                // The error itself is dropped, so subscribers see the fallback list as a normal
                // item rather than an error.
                List fallbackValues = DefaultValues.fallbackValues;
                emitter.onNext(fallbackValues);
                return;
            }
            default: {
                Defaults.Companion.getClass();
                List fallbackValues = DefaultValues.fallbackValues;
                emitter.onNext(fallbackValues);
                return;
            }
        }
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                emitter.onComplete();
                return;
            case 1:
                emitter.onComplete();
                return;
            default:
                emitter.onComplete();
                return;
        }
    }
}

/*
 * Connects an observer to the emitter source held in target. A non-fatal exception thrown during
 * that subscribe goes either once to the observer's onError, or to the global unhandled-error hook
 * when the emitter is already disposed.
 */
package app.attachments;

import streams.StreamObserver;
import emitters.SafeEmitter;
import handles.DisposableHandle;
import sources.EmitterSource;
import fatal.FatalErrors;
import hooks.ErrorHooks;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Second copy of RxJava's ObservableCreate.subscribeActual (emitter attach, subscribe, error routing),
 * merged into MultiCallback; only reactive/observer/GuardedObservable (itself left out) calls it.
 * Left out of the build.
 */
public final class MultiCallbackLibraryKinds {
    public final int type;
    /**
     * Must be an EmitterSource by the time subscribeSafely runs, or the cast there throws
     * ClassCastException.
     */
    public Object target;

    public MultiCallbackLibraryKinds(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    public final void subscribeSafely(StreamObserver observer) {
        SafeEmitter emitter = new SafeEmitter(observer);
        DisposableHelper.a((AtomicReference) observer, (DisposableHandle) emitter);
        try {
            ((EmitterSource) this.target).subscribe(emitter);
        } catch (Throwable th) {
            FatalErrors.rethrowIfFatal(th);
            Object current = emitter.get();
            DisposableHelper disposed = DisposableHelper.DISPOSED;
            if (current != disposed) {
                // The atomic swap lets only one path see a live handle, so onError runs at most
                // once per emitter.
                DisposableHandle previous = (DisposableHandle) emitter.getAndSet(disposed);
                if (previous != disposed) {
                    try {
                        emitter.observer.onError(th);
                        // The finally block still disposes the previous handle after onError,
                        // before this return completes.
                        return;
                    } finally {
                        if (previous != null) {
                            previous.dispose();
                        }
                    }
                }
            }
            // Reached when the emitter was disposed before the error, so the observer hears
            // nothing.
            ErrorHooks.onUnhandled(th);
        }
    }
}

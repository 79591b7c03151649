package app.subscription;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * A subscription to a reporting-library flow (app.reactive.BaseFlow.merge,
 * app.diagnostics2.DiagnosticsFlow.collect): disposing it ends the deliveries it stands for.
 */
public class RealmObjectContext implements Disposable {
    public final Disposable disposable;

    public RealmObjectContext(Disposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public void dispose() {
        this.disposable.dispose();
    }

    @Override
    public boolean isDisposed() {
        return this.disposable.isDisposed();
    }
}

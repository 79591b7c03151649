package app.twofactor.stepup;

import androidx.lifecycle.L_2;

import app.unit2.LifecycleEventHandler;
import rx.ActionSubject;

/**
 * Carries foreground and background signals on separate subjects. Each subject is wrapped once in
 * its observable at construction.
 */
public final class ProcessLifecycleBridge {
    public final io.reactivex.rxjava3.internal.operators.observable.q_2 backgroundObservable;
    public final io.reactivex.rxjava3.internal.operators.observable.q_2 foregroundObservable;
    public final ActionSubject backgroundSubject;
    public final ActionSubject foregroundSubject;

    public ProcessLifecycleBridge() {
        this.foregroundSubject = new ActionSubject();
        this.backgroundSubject = new ActionSubject();
        this.foregroundObservable = new io.reactivex.rxjava3.internal.operators.observable.q_2(this.foregroundSubject, 1);
        this.backgroundObservable = new io.reactivex.rxjava3.internal.operators.observable.q_2(this.backgroundSubject, 1);
        // The handler is created and registered last, after both subjects and observables are
        // assigned, so nothing it is handed is still unset.
        LifecycleEventHandler lifecycleEventHandler = new LifecycleEventHandler(4, this);
        L_2.s.f.a(lifecycleEventHandler);
    }
}

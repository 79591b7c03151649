/*
 * Exposes process-wide foreground and background streams; the constructor registers a
 * LifecycleEventHandler on ProcessLifecycleOwner and hands it this bridge and its subjects.
 */
package app.twofactor.stepup;


import app.unit2.LifecycleEventHandler;
import io.reactivex.rxjava3.subjects.PublishSubject;

public final class ProcessLifecycleBridge {
    public final io.reactivex.rxjava3.core.Observable backgroundObservable;
    public final io.reactivex.rxjava3.core.Observable foregroundObservable;
    public final PublishSubject backgroundSubject;
    public final PublishSubject foregroundSubject;

    public ProcessLifecycleBridge() {
        this.foregroundSubject = PublishSubject.create();
        this.backgroundSubject = PublishSubject.create();
        // hide() gives subscribers a read-only view; a PublishSubject replays nothing, so only
        // transitions after subscribing are seen.
        this.foregroundObservable = this.foregroundSubject.hide();
        this.backgroundObservable = this.backgroundSubject.hide();
        LifecycleEventHandler lifecycleEventHandler = new LifecycleEventHandler(4, this);
        androidx.lifecycle.ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleEventHandler);
    }
}

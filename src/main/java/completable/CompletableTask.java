package completable;

import app.rx2.ObserverDisposable;

/**
 * The work of a completable source (app.rx2.SourceObservable kind 0): it runs when the source is
 * subscribed and signals through the handle it is given.
 */
public interface CompletableTask {
    void subscribe(ObserverDisposable observerDisposable);
}

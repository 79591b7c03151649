/* Stand-in for the bug-report library's completable source (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the work of a Completable, which completes (or fails) the emitter it is handed. */
package app.completable;

import app.rx2.ObserverDisposable;

public interface CompletableTask {
    void writeToDatabase(ObserverDisposable observerDisposable);
}

/* Stand-in for the reporting library's completable under a merged name (core of the embedded reporting library, declared
 * nowhere in the tree; see README "Stand-ins"): kind 0 runs a CompletableOnSubscribe (Completable.create); built on a
 * list of completables it completes when all of them have (Completable.merge). */
package app.rxcompat;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;

public final class MergedCompletable extends Completable {
    private final Completable source;

    public MergedCompletable(int kind, Object onSubscribe) {
        this.source = Completable.create((CompletableOnSubscribe) onSubscribe);
    }

    public MergedCompletable(Iterable sources) {
        this.source = Completable.merge(sources);
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        source.subscribe(observer);
    }
}

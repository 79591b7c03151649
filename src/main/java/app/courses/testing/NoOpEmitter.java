/*
 * Emits a single Boolean.FALSE and completes immediately for every subscriber, giving
 * Observable.create a fixed negative result.
 */
package app.courses.testing;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public final class NoOpEmitter implements ObservableOnSubscribe {
    @Override
    public final void subscribe(ObservableEmitter emitter) {
        Intrinsics.checkNotNullParameter(emitter, "it");
        emitter.onNext(Boolean.FALSE);
        emitter.onComplete();
    }
}

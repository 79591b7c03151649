package app.courses.testing;

import jvm.Intrinsics;
import reactive.Emitter;
import reactive.Observable;
import reactive.ObservableOnSubscribe;

public final class NoOpEmitter implements ObservableOnSubscribe {
    @Override
    public final void subscribe(Emitter emitter) {
        Intrinsics.checkNotNullParameter(emitter, "it");
        Observable.just(Boolean.FALSE);
    }
}

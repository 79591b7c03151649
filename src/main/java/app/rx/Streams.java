package app.rx;

import io.reactivex.rxjava3.core.Observable;

/**
 * Static form of rx.RxStreams for Java callers.
 */
public final class Streams {
    private Streams() {
    }

    /** Pairs the latest values of first and second (rx.RxStreams.combineLatest). */
    public static Observable combineLatest(Observable first, Observable second) {
        return rx.RxStreams.INSTANCE.combineLatest(first, second);
    }
}

package app.stdlib;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableTransformer;

/**
 * Static form of Observable.compose for Java callers.
 */
public final class StreamExtensions {
    private StreamExtensions() {
    }

    /** source with transformer applied (Observable.compose). */
    public static Observable compose(Observable source, ObservableTransformer transformer) {
        return source.compose(transformer);
    }
}

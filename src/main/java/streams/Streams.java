package streams;

import app.rx3.RxStream;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.functions.Function1;

/**
 * Builds screen streams (RxStream) from plain Observables.
 */
public final class Streams {
    private Streams() {
    }

    /** The values of source on the main thread; an error goes to errorHandler and ends it (CoreUtils.observeWithMapper). */
    public static RxStream map(Observable source, Function1 errorHandler) {
        return app.util2.CoreUtils.observeWithMapper(source, errorHandler);
    }

    /** The values of source, starting with value until source emits. */
    public static RxStream withDefault(Observable source, Object value) {
        return new RxStream(source).startWith(value);
    }
}

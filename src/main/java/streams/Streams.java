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

    /** The values of source, each passed through mapper. */
    public static RxStream map(Observable source, Function1 mapper) {
        return new RxStream(source).map(mapper);
    }

    /** The values of source, starting with value until source emits. */
    public static RxStream withDefault(Observable source, Object value) {
        return new RxStream(source).startWith(value);
    }
}

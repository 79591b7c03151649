package app.streams;

import app.rx3.RxStream;
import app.util2.CoreUtils;
import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.functions.Function1;

/**
 * The name UnitActionHandler gives CoreUtils.observeWithMapper: the observable, subscribed on the
 * io scheduler, as an RxStream built with mapper.
 */
public final class StreamFactory {
    private StreamFactory() {
    }

    public static RxStream fromObservable(Observable observable, Function1 mapper) {
        return CoreUtils.observeWithMapper(observable, mapper);
    }
}

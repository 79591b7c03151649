package app.transform;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;

/**
 * The step UnitActionHandler kind 5 applies to the unit list before it is paired with the course:
 * the repository emits the course again after each sync, and a list equal to the last one is not
 * passed on.
 */
public final class StreamTransformer implements ObservableTransformer {

    @Override
    public ObservableSource apply(Observable upstream) {
        return upstream.distinctUntilChanged();
    }
}

package loading;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import ui.rxbinding.ViewEventObservable;

/**
 * Counts a stream as loading on an activity indicator (ViewEventObservable of kind 1, whose source
 * is the counter of running streams) from its subscription until it ends or is disposed.
 */
public final class LoadingExtensions {
    private LoadingExtensions() {
    }

    /**
     * With no indicator the source is returned as it is.
     */
    public static Observable withLoading(Observable source, ViewEventObservable indicator) {
        if (indicator == null) {
            return source;
        }
        return Observable.using(() -> {
            change(indicator, 1);
            return indicator;
        }, it -> source, it -> change(indicator, -1));
    }

    private static void change(ViewEventObservable indicator, int delta) {
        synchronized (indicator) {
            BehaviorSubject counter = (BehaviorSubject) indicator.source;
            Integer count = (Integer) counter.getValue();
            counter.onNext((count == null ? 0 : count) + delta);
        }
    }
}

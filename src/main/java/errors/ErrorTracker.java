package errors;

import app.html.ResultWrapper;
import app.rx3.RxStream;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * Collects the errors of the streams it tracks and emits each as a ResultWrapper holding the
 * Throwable, the form a screen's error view takes (RetryButtonController starts that stream from
 * an empty ResultWrapper).
 */
public final class ErrorTracker extends Observable {
    public final PublishSubject subject = PublishSubject.create();

    public final void onError(Throwable error) {
        this.subject.onNext(new ResultWrapper(error));
    }

    /**
     * Clears the error shown: emits an empty ResultWrapper.
     */
    public final void reset() {
        this.subject.onNext(new ResultWrapper(null));
    }

    @Override
    protected void subscribeActual(Observer observer) {
        this.subject.subscribe(observer);
    }

    /**
     * The errors as a stream (for the view side).
     */
    public final RxStream asStream() {
        return new RxStream(this);
    }

    /**
     * The source as it is; an error it ends with is also handed to the tracker.
     */
    public static Observable track(Observable source, ErrorTracker tracker) {
        return source.doOnError(e -> tracker.onError((Throwable) e));
    }
}

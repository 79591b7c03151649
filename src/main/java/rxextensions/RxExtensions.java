package rxextensions;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/** Stream helpers of the course unit list (SharedFilesRefresher kind 1). */
public final class RxExtensions {

    private RxExtensions() {
    }

    /** loadingState holds true from subscription until the stream ends, fails or is disposed. */
    public static Observable trackLoading(Observable source, BehaviorSubject loadingState) {
        return source.doOnSubscribe(d -> loadingState.onNext(Boolean.TRUE))
                .doFinally(() -> loadingState.onNext(Boolean.FALSE));
    }
}

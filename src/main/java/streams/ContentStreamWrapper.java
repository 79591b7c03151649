package streams;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

/** Subscribes the three callbacks of one downloaded asset to its progress stream. */
public final class ContentStreamWrapper implements ContentStream {
    private final Flowable stream;

    public ContentStreamWrapper(Flowable stream) {
        this.stream = stream;
    }

    @Override
    public Disposable subscribe(Consumer onNext, Consumer onError, Action onComplete) {
        return stream.subscribe(onNext, onError, onComplete);
    }
}

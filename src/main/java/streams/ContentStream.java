package streams;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

/** A stream that takes a value, an error and a completion callback at once. */
public interface ContentStream {
    Disposable subscribe(Consumer onNext, Consumer onError, Action onComplete);
}

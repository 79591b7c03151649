package reactive;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;
import io.reactivex.rxjava3.flowables.ConnectableFlowable;

/**
 * A download's progress stream, made hot: subscribers attach first, and connect() on the stream
 * starts the download once for all of them.
 */
public final class DownloadSubscriber {
    private final ConnectableFlowable stream;

    public DownloadSubscriber(ConnectableFlowable stream) {
        this.stream = stream;
    }

    /** The source, with the given backpressure, published. */
    public static DownloadSubscriber create(FlowableOnSubscribe source, BackpressureStrategy mode) {
        return new DownloadSubscriber(Flowable.create(source, mode).publish());
    }

    public ConnectableFlowable getStream() {
        return stream;
    }
}

package app.rx3;

import kotlin.jvm.internal.Intrinsics;

import operators.CallbackSource;
import operators.CombinedSource;
import operators.ContentStreamWrapper;
import operators.EmptySource;
import operators.JustSource;
import operators.MappedSource;
import operators.ReplayBufferFactory;
import operators.ReplaySource;
import operators.ScalarMappedSource;
import operators.SwitchMapSource;

import reactive.DownloadSubscriber;
import reactive.Observable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import suppliers.ScalarSupplier;

import subscribers.Disposable;

import actions.EmptyAction;

import errorhandlers.ErrorConsumer;

import app.rx4.CrashReportHelper;

import adapters.ObservableCreate;

import app.coordinator.EmojiInitTask;

import app.courselist.ViewCallback;

import io.reactivex.rxjava3.core.BackpressureStrategy;

import java.util.Objects;

/**
 * Each operator returns a new RxStream that wraps a new source and keeps the same sharingStrategy.
 * The current stream is never modified.
 */
public final class RxStream {

    public final SourceOperators sharingStrategy;

    public final ContentStreamWrapper source;

    public RxStream(DownloadSubscriber flowable, SourceOperators sharingStrategy) {
        Intrinsics.checkNotNullParameter(sharingStrategy, "sharingStrategy");
        this.sharingStrategy = sharingStrategy;
        io.reactivex.rxjava3.internal.functions.b_2.b(1, "bufferSize");
        // Every stream is built on a ReplaySource over the given flowable, so all operators here
        // start from a replaying source.
        ReplaySource replaySource = ReplaySource.create(flowable, new ReplayBufferFactory());
        this.source = new ContentStreamWrapper(replaySource);
    }

    public RxStream(Observable source) {
        // LATEST backpressure keeps only the newest item when downstream falls behind, and older
        // unrequested items are dropped.
        this(source.toFlowable(BackpressureStrategy.LATEST), SourceOperators.VALUE_MAPPER);
    }

    public final ObservableCreate asFlow() {
        ContentStreamWrapper source = this.source;
        return new ObservableCreate(6, source);
    }

    public final RxStream hide() {
        ContentStreamWrapper source = this.source;
        return new RxStream(new CombinedSource(source), this.sharingStrategy);
    }

    public final RxStream map(Function1 mapper) {
        com.instabug.library.j_2 apply = new com.instabug.library.j_2(29, mapper);
        ContentStreamWrapper source = this.source;
        return new RxStream(new MappedSource(source, apply), this.sharingStrategy);
    }

    public final Disposable subscribeDefault() {
        EmptyAction d = io.reactivex.rxjava3.internal.functions.b_2.d;
        ErrorConsumer e = io.reactivex.rxjava3.internal.functions.b_2.e;
        CrashReportHelper c = io.reactivex.rxjava3.internal.functions.b_2.c;
        return (Disposable) source.subscribe(d, e, c);
    }

    public final Disposable subscribe(Function1 mapper) {
        com.instabug.library.j_2 method = new com.instabug.library.j_2(29, mapper);
        ErrorConsumer e = io.reactivex.rxjava3.internal.functions.b_2.e;
        CrashReportHelper c = io.reactivex.rxjava3.internal.functions.b_2.c;
        return (Disposable) source.subscribe(method, e, c);
    }

    public final RxStream filter(Function1 predicate) {
        EmojiInitTask filter = new EmojiInitTask(28, predicate);
        ContentStreamWrapper source = this.source;
        return new RxStream(new CallbackSource(source, filter, 0), this.sharingStrategy);
    }

    public final RxStream flatMap(Function1 mapper) {
        ResultMapper apply = new ResultMapper(mapper);
        int bufferSize = DownloadSubscriber.bufferSize;
        // Both the maximum concurrency and the prefetch use the shared default buffer size.
        return new RxStream(source.flatMap(apply, bufferSize, bufferSize), this.sharingStrategy);
    }

    public final RxStream doOnNext(Function1 action) {
        ViewCallback doOnNext = new ViewCallback(26, action);
        ContentStreamWrapper source = this.source;
        return new RxStream(new CallbackSource(source, doOnNext, 1), this.sharingStrategy);
    }

    public final RxStream startWith(Object item) {
        Intrinsics.checkNotNullParameter(item, "item");
        ContentStreamWrapper source = this.source;
        // The item is emitted before any item of this stream, and a null item is rejected.
        DownloadSubscriber startWithItem = DownloadSubscriber.startWithItem(new JustSource(item), source);
        Intrinsics.checkNotNullExpressionValue(startWithItem, "startWithItem(...)");
        return new RxStream(startWithItem, this.sharingStrategy);
    }

    public final RxStream switchMap(Function1 mapper) {
        // Role 0 makes the callback return the source of the RxStream produced by mapper.
        WrappedCallback callback = new WrappedCallback(0, mapper);
        ContentStreamWrapper source = this.source;
        int bufferSize = DownloadSubscriber.bufferSize;
        io.reactivex.rxjava3.internal.functions.b_2.b(bufferSize, "bufferSize");
        DownloadSubscriber switched;
        // A source that already holds a single value is mapped directly.
        if ((Object) source instanceof ScalarSupplier) {
            Object value = ((ScalarSupplier) (Object) source).get();
            // A null scalar yields an empty stream, and the mapper is never called.
            switched = value == null ? EmptySource.INSTANCE : new ScalarMappedSource(value, callback);
        } else {
            // Each new item cancels the previous inner stream, so only the latest mapping emits.
            switched = new SwitchMapSource(source, callback, bufferSize, 1);
        }
        return new RxStream(switched, this.sharingStrategy);
    }

    public final RxStream zipWith(RxStream other, Function2 zipper) {
        ZipCombiner combiner = new ZipCombiner(0, zipper);
        ContentStreamWrapper source = this.source;
        ContentStreamWrapper source2 = other.source;
        // A null source in the other stream fails here with "other is null" rather than when the
        // stream is subscribed.
        Objects.requireNonNull(source2, "other is null");
        return new RxStream(new CombinedSource(source, combiner, source2), this.sharingStrategy);
    }
}

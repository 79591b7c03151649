/*
 * Wraps an RxJava Flowable in a chainable stream whose operator methods take Kotlin function
 * types. Each instance passes its input Flowable through a one-item replay buffer and a reference
 * count, so concurrent subscribers share one upstream subscription and a late subscriber first
 * receives the most recent item. Each operator builds a new Flowable over this.source and hands it
 * to the constructor with the same sharingStrategy, so every step of a chain is shared and
 * replayed again. Subscribing through subscribeDefault or subscribe sends errors to RxJava's
 * missing-handler consumer.
 */
package app.rx3;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.flowables.ConnectableFlowable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableEmpty;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableFilter;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableHide;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableMap;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableRefCount;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableReplay;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableScalarXMap;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableSwitchMap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import io.reactivex.rxjava3.operators.ScalarSupplier;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.core.BackpressureStrategy;

import java.util.Objects;

public final class RxStream {

    /**
     * Carried unchanged into every RxStream an operator returns; nothing in this class reads it
     * otherwise.
     */
    public final SourceOperators sharingStrategy;

    public final Flowable source;

    public RxStream(Flowable flowable, SourceOperators sharingStrategy) {
        Intrinsics.checkNotNullParameter(sharingStrategy, "sharingStrategy");
        this.sharingStrategy = sharingStrategy;
        // Checks the fixed replay size; 1 is positive, so this check passes.
        io.reactivex.rxjava3.internal.functions.ObjectHelper.verifyPositive(1, "bufferSize");
        // Replays at most the last emitted item to each new subscriber; false leaves eager
        // truncation off.
        ConnectableFlowable replaySource = FlowableReplay.create(flowable, 1, false);
        // Connects to the replay source when the first subscriber arrives and disconnects when the
        // count falls back to zero.
        this.source = new FlowableRefCount(replaySource);
    }

    /** Queues block on the main looper (concurrency.MainThreadExecutor.post), as the craft unit's reload asks. */
    public static void execute(kotlin.jvm.functions.Function0 block) {
        concurrency.MainThreadExecutor.post(block);
    }

    public RxStream(Observable source) {
        // LATEST keeps only the newest pending item when downstream has not requested more,
        // dropping older ones.
        this(source.toFlowable(BackpressureStrategy.LATEST), SourceOperators.VALUE_MAPPER);
    }

    public final Observable asFlow() {
        Flowable source = this.source;
        return source.toObservable();
    }

    public final RxStream hide() {
        Flowable source = this.source;
        // FlowableHide masks the source's identity so downstream operators cannot detect it or
        // fuse with it.
        return new RxStream(new FlowableHide(source), this.sharingStrategy);
    }

    public final RxStream map(Function1 mapper) {
        // Adapts the Kotlin lambda to RxJava's Function; the same method-reference pattern adapts
        // every Kotlin callback below.
        Function apply = mapper::invoke;
        Flowable source = this.source;
        return new RxStream(new FlowableMap(source, apply), this.sharingStrategy);
    }

    public final Disposable subscribeDefault() {
        // Items are discarded and completion is ignored; an error goes to ON_ERROR_MISSING, which
        // reports it through RxJavaPlugins rather than to the caller.
        Consumer d = Functions.emptyConsumer();
        Consumer e = Functions.ON_ERROR_MISSING;
        Action c = Functions.EMPTY_ACTION;
        return (Disposable) source.subscribe(d, e, c);
    }

    public final Disposable subscribe(Function1 mapper) {
        Consumer method = mapper::invoke;
        Consumer e = Functions.ON_ERROR_MISSING;
        Action c = Functions.EMPTY_ACTION;
        return (Disposable) source.subscribe(method, e, c);
    }

    public final RxStream filter(Function1 predicate) {
        // The Kotlin predicate returns Object, so its result is cast to Boolean; a null result
        // fails on unboxing.
        Predicate filter = it -> (Boolean) predicate.invoke(it);
        Flowable source = this.source;
        return new RxStream(new FlowableFilter(source, filter), this.sharingStrategy);
    }

    public final RxStream flatMap(Function1 mapper) {
        ResultMapper apply = new ResultMapper(mapper);
        int bufferSize = Flowable.bufferSize();
        // delayErrors is false, and the default buffer size serves as both the concurrency limit
        // and the prefetch of each inner source.
        return new RxStream(source.flatMap(apply, false, bufferSize, bufferSize), this.sharingStrategy);
    }

    public final RxStream doOnNext(Function1 action) {
        Consumer doOnNext = action::invoke;
        Flowable source = this.source;
        return new RxStream(source.doOnNext(doOnNext), this.sharingStrategy);
    }

    public final RxStream startWith(Object item) {
        Intrinsics.checkNotNullParameter(item, "item");
        Flowable source = this.source;
        Flowable startWithItem = source.startWithItem(item);
        Intrinsics.checkNotNullExpressionValue(startWithItem, "startWithItem(...)");
        return new RxStream(startWithItem, this.sharingStrategy);
    }

    public final RxStream switchMap(Function1 mapper) {
        // Branch 0 of WrappedCallback.apply invokes mapper and unwraps the returned RxStream to
        // its source Flowable.
        WrappedCallback callback = new WrappedCallback(0, mapper);
        Flowable source = this.source;
        int bufferSize = Flowable.bufferSize();
        io.reactivex.rxjava3.internal.functions.ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        Flowable switched;
        // A source that already holds a single value is mapped directly.
        if ((Object) source instanceof ScalarSupplier) {
            Object value = ((ScalarSupplier) (Object) source).get();
            // A null scalar yields an empty stream; otherwise the single value is mapped once
            // without building a switch operator.
            switched = value == null ? FlowableEmpty.INSTANCE : FlowableScalarXMap.scalarXMap(value, callback);
        } else {
            // Each new upstream item cancels the inner stream of the previous one; false means an
            // error ends the stream at once.
            switched = new FlowableSwitchMap(source, callback, bufferSize, false);
        }
        return new RxStream(switched, this.sharingStrategy);
    }

    public final RxStream zipWith(RxStream other, Function2 zipper) {
        BiFunction combiner = zipper::invoke;
        Flowable source = this.source;
        Flowable source2 = other.source;
        Objects.requireNonNull(source2, "other is null");
        // Pairs items by position: the nth item of each source goes to combiner, and the result
        // ends when one source runs out.
        return new RxStream(source.zipWith(source2, combiner), this.sharingStrategy);
    }

    /** Drops each item equal to the one just before it. */
    public final RxStream distinctUntilChanged() {
        Flowable source = this.source;
        return new RxStream(source.distinctUntilChanged(), this.sharingStrategy);
    }

    /**
     * Pairs each item with the latest item of other through combiner. Items that arrive before
     * other has emitted are dropped.
     */
    public final RxStream withLatestFrom(RxStream other, Function2 combiner) {
        BiFunction combine = combiner::invoke;
        Flowable source = this.source;
        return new RxStream(source.withLatestFrom(other.source, combine), this.sharingStrategy);
    }
}

/*
 * Runs a caller-supplied work function for each request value and republishes what it emits.
 * Values from a bound trigger go into requests. Depending on the mode, each request is mapped
 * through ModeStreamFunction into the Observable returned by work, and the combined emissions go
 * to a WrappedCallback. An ErrorTracker, a loading subject that starts at false and an events
 * observable sit alongside. Every subscription made here is added to the caller's
 * CompositeDisposable, so disposing that composite stops the whole pipeline.
 */
package app.fragments;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


import ui.rxbinding.ViewEventObservable;

import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;

import player.TaskConsumer;

import app.rx3.RxStream;
import rx.TaskFunction;
import app.rx3.WrappedCallback;

import errors.ErrorTracker;

import app.util2.CoreUtils;

public final class LongRunningTask {
    public final Function1 work;
    public final ErrorTracker errors;
    public final RxStream errorStream;
    public final PublishSubject requests;
    public final PublishSubject results;
    public final Observable resultStream;
    public final BehaviorSubject loading;
    public final RxStream loadingStream;
    public final ViewEventObservable events;
    public final CompositeDisposable triggerDisposables;

    public LongRunningTask(BaseViewModel.LongRunningTask.Mode mode, Function1 work, CompositeDisposable compositeDisposable) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(compositeDisposable, "disposable");
        this.work = work;
        this.errors = new ErrorTracker();
        this.errorStream = this.errors.asStream();
        this.requests = PublishSubject.create();
        this.results = PublishSubject.create();
        this.resultStream = this.results.hide();
        // A BehaviorSubject hands its latest value to each new subscriber, so false is seen before
        // any work starts.
        this.loading = BehaviorSubject.createDefault(Boolean.FALSE);
        this.loadingStream = CoreUtils.observeDefault(this.loading);
        this.events = new ViewEventObservable();
        // This child composite sits inside the caller's composite, so bindTrigger can clear it on
        // its own, and disposing the parent disposes it too.
        CompositeDisposable compositeDisposable2 = new CompositeDisposable();
        compositeDisposable.add(compositeDisposable2);
        this.triggerDisposables = compositeDisposable2;
        TaskConsumer taskConsumer = new TaskConsumer(7, this);
        Consumer onError = Functions.ON_ERROR_MISSING;
        Action onComplete = Functions.EMPTY_ACTION;
        LambdaObserver eventObserver = new LambdaObserver(taskConsumer, onError, onComplete, Functions.emptyConsumer());
        this.events.subscribe(eventObserver);
        compositeDisposable.add(eventObserver);
        ModeStreamFunction modeStreamFunction = new ModeStreamFunction(this, 0);
        Observable observable;
        // With SWITCH_MAP a new request disposes the previous inner Observable, so only the latest
        // request's results arrive. With FLAT_MAP all inner Observables keep running and their
        // emissions interleave.
        switch (mode) {
            case SWITCH_MAP:
                observable = this.requests.switchMap(new TaskFunction(12, modeStreamFunction));
                break;
            case FLAT_MAP:
                observable = this.requests.flatMap(new TaskFunction(12, modeStreamFunction));
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        WrappedCallback wrappedCallback = new WrappedCallback(8, this);
        // With ON_ERROR_MISSING, an error that reaches this observer is not handled here. The
        // inner streams pass through onErrorComplete before they get here.
        LambdaObserver resultObserver = new LambdaObserver(wrappedCallback, onError, onComplete, Functions.emptyConsumer());
        observable.subscribe(resultObserver);
        compositeDisposable.add(resultObserver);
    }

    /**
     * Clears the trigger composite before subscribing the new trigger. Every trigger value is
     * then pushed into requests, and the one shared result stream is returned.
     */
    public final Observable bindTrigger(RxStream rxStream) {
        Intrinsics.checkNotNullParameter(rxStream, "trigger");
        CompositeDisposable compositeDisposable = this.triggerDisposables;
        // Clearing disposes the previous trigger's subscription, so only the latest trigger feeds
        // requests. Subscribers from earlier calls keep receiving results, because resultStream is
        // shared.
        compositeDisposable.clear();
        compositeDisposable.add(rxStream.subscribe(new ModeStreamFunction(this, 1)));
        return this.resultStream;
    }

    /** bindTrigger under the name UnitActionHandler calls. */
    public final Observable execute(RxStream rxStream) {
        return bindTrigger(rxStream);
    }
}

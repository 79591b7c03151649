package app.fragments;

import B2.q_2;

import Hf.l_2;


import ui.rxbinding.ViewEventObservable;

import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.observable.d_2;

import player.TaskConsumer;

import app.rx3.RxStream;
import rx.TaskFunction;
import app.rx3.WrappedCallback;

import subjects.SimpleSubject;

import app.util2.CoreUtils;

/**
 * Runs work for each value pushed into requests and publishes results, errors and a loading flag.
 * Mode selects how requests are mapped.
 */
public final class LongRunningTask {
    public final Gf.b_2 work;
    public final SimpleSubject errors;
    public final RxStream errorStream;
    public final Te.d_2 requests;
    public final Te.d_2 results;
    public final d_2 resultStream;
    public final Te.b_2 loading;
    public final RxStream loadingStream;
    public final ViewEventObservable events;
    public final Ce.a_2 triggerDisposables;

    public LongRunningTask(BaseViewModel.LongRunningTask.Mode mode, Gf.b_2 work, Ce.a_2 compositeDisposable) {
        l_2.e(mode, "mode");
        l_2.e(compositeDisposable, "disposable");
        this.work = work;
        this.errors = new SimpleSubject();
        this.errorStream = this.errors.asStream();
        this.requests = new Te.d_2();
        this.results = new Te.d_2();
        this.resultStream = this.results.o();
        this.loading = Te.b_2.x(Boolean.FALSE);
        this.loadingStream = CoreUtils.observeDefault(this.loading);
        this.events = new ViewEventObservable();
        // This child composite holds only trigger subscriptions. It is added to the caller's
        // composite, so disposing the parent disposes the triggers too.
        Ce.a_2 compositeDisposable2 = new Ce.a_2();
        compositeDisposable.a(compositeDisposable2);
        this.triggerDisposables = compositeDisposable2;
        TaskConsumer taskConsumer = new TaskConsumer(7, this);
        O6.a_2 onError = Functions.e;
        ye.c_2 onComplete = Functions.c;
        Ie.f_2 eventObserver = new Ie.f_2(taskConsumer, onError, onComplete);
        this.events.a(eventObserver);
        // The event and result observers go straight into the parent. They live until the parent
        // is disposed and are never touched by bindTrigger.
        compositeDisposable.a(eventObserver);
        ModeStreamFunction modeStreamFunction = new ModeStreamFunction(this, 0);
        Be.l_2 observable;
        switch (mode) {
            case SWITCH_MAP:
                observable = this.requests.r(new TaskFunction(12, modeStreamFunction));
                break;
            case FLAT_MAP:
                observable = this.requests.f(new TaskFunction(12, modeStreamFunction));
                break;
            // Any mode other than SWITCH_MAP or FLAT_MAP throws here.
            default:
                throw new q_2(14);
        }
        WrappedCallback wrappedCallback = new WrappedCallback(8, this);
        Ie.f_2 resultObserver = new Ie.f_2(wrappedCallback, onError, onComplete);
        observable.a(resultObserver);
        compositeDisposable.a(resultObserver);
    }

    /**
     * Runs d() on the trigger composite before subscribing the new trigger. Every trigger value is
     * then pushed into requests, and the one shared result stream is returned.
     */
    public final d_2 bindTrigger(RxStream rxStream) {
        l_2.e(rxStream, "trigger");
        Ce.a_2 compositeDisposable = this.triggerDisposables;
        compositeDisposable.d();
        compositeDisposable.a(rxStream.subscribe(new ModeStreamFunction(this, 1)));
        return this.resultStream;
    }
}

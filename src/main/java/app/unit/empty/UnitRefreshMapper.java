/*
 * Maps values to Rx streams for UnitWebViewModel, and kind picks the step. Kind 0 turns a UnitInfo
 * into an Observable built from a TaskDispatcher, run on the cached IO scheduler and delivered on
 * the main thread. Any other kind takes RefreshParams and returns a stream that completes empty
 * once the view state holds a URL, or else feeds the params' unit info into the model's load
 * pipeline. The model builds its load pipeline from kind 0, so the other kind works only after
 * that constructor has set loadPipeline.
 */
package app.unit.empty;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;

import io.reactivex.rxjava3.core.Observable;

import app.html.ResultWrapper;

import app.jobs.TaskDispatcher;

import app.rx3.RxStream;

import app.threading.DefaultSchedulerProvider;

import app.util2.CoreUtils;


public final class UnitRefreshMapper implements Function1 {
    public final int kind;
    public final UnitWebViewModel viewModel;

    public UnitRefreshMapper(UnitWebViewModel unitWebViewModel, int i) {
        this.kind = i;
        this.viewModel = unitWebViewModel;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0:
                UnitInfo it = (UnitInfo) p0;
                Intrinsics.checkNotNullParameter(it, "unitInfo");
                UnitWebViewModel unitWebViewModel = this.viewModel;
                final TaskDispatcher taskDispatcher = new TaskDispatcher(it, 6, unitWebViewModel);
                // Both casts need the model's schedulers to be a DefaultSchedulerProvider and
                // throw ClassCastException otherwise.
                return Observable.create(taskDispatcher).subscribeOn(((DefaultSchedulerProvider) unitWebViewModel.schedulers).getIoCached()).observeOn(((DefaultSchedulerProvider) unitWebViewModel.schedulers).getMainThread());
            default:
                RefreshParams it2 = (RefreshParams) p0;
                Intrinsics.checkNotNullParameter(it2, "it");
                UnitWebViewModel unitWebViewModel2 = this.viewModel;
                RxStream rxStream2;
                // Once a URL is known there is nothing to reload
                if (unitWebViewModel2.viewState.url != null) {
                    rxStream2 = new RxStream(Observable.empty());
                } else {
                    UnitInfo element = it2.unitInfo;
                    Intrinsics.checkNotNullParameter(element, "element");
                    // Wraps the unit info in a single-item Observable, binds it as the pipeline's
                    // trigger, and hands the result to observeElement along with a ResultWrapper
                    // holding null.
                    rxStream2 = CoreUtils.observeElement(unitWebViewModel2.loadPipeline.bindTrigger(new RxStream(Observable.just(element))), new ResultWrapper(null));
                }
                return rxStream2;
        }
    }
}

/*
 * Adapts a call into a reactive type chosen by constructor flags. The call is wrapped in a Ua.b_2
 * source. isBody wraps that source in an ObservableAdapter of kind 1 and isResponse in one of kind
 * 0, while with neither flag the raw source is used. The result is then converted, and r reports
 * the configured type.
 */
package app.rx4;

import Be.l_2;

import Lh.g_2;
import Lh.y_2;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.internal.operators.observable.E_2;
import io.reactivex.rxjava3.internal.operators.observable.U_2;
import io.reactivex.rxjava3.internal.operators.observable.V_2;

import java.lang.reflect.Type;

public final class RxCallAdapter implements g_2 {
    public final Type javaType;
    public final boolean isBody;
    public final boolean isResponse;
    public final boolean isFlowable;
    public final boolean isSingle;
    public final boolean isMaybe;
    public final boolean isCompletable;

    public RxCallAdapter(Type javaType, boolean isBody, boolean isResponse, boolean isFlowable, boolean isSingle,
            boolean isMaybe, boolean isCompletable) {
        this.javaType = javaType;
        this.isBody = isBody;
        this.isResponse = isResponse;
        this.isFlowable = isFlowable;
        this.isSingle = isSingle;
        this.isMaybe = isMaybe;
        this.isCompletable = isCompletable;
    }

    @Override
    public final Object m(y_2 call) {
        final Ua.b_2 observableCreate = new Ua.b_2(9, call);

        l_2 observableAdapter;
        if (this.isBody) {
            observableAdapter = new ObservableAdapter(observableCreate, 1);
        } else if (this.isResponse) {
            observableAdapter = new ObservableAdapter(observableCreate, 0);
        } else {
            observableAdapter = observableCreate;
        }

        // The first true flag wins: Flowable with LATEST backpressure, then Single, Maybe and
        // Completable, and with none set the observable itself is returned.
        if (this.isFlowable) {
            return observableAdapter.s(BackpressureStrategy.LATEST);
        }
        if (this.isSingle) {
            return new V_2(0, observableAdapter);
        }
        if (this.isMaybe) {
            return new U_2(observableAdapter);
        }
        if (this.isCompletable) {
            return new E_2(observableAdapter);
        }
        return observableAdapter;
    }

    @Override
    public final Type r() {
        return this.javaType;
    }
}

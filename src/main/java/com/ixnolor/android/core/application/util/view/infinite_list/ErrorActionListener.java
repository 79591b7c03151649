package com.ixnolor.android.core.application.util.view.infinite_list;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Steps of the adapter's load-more trigger. kind 0 accepts a trigger only while the data source
 * is Idle, kind 1 moves the state to WaitingForRequestedModels, any other kind emits the load
 * request.
 */
public final class ErrorActionListener implements Function1 {

    public final InfiniteAdapter adapter;
    public final int kind;

    public ErrorActionListener(InfiniteAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object event) {
        switch (kind) {
            case 0:
                return adapter.dataSourceState == InfiniteAdapter.DataSourceState.Idle;
            case 1:
                adapter.dataSourceState = InfiniteAdapter.DataSourceState.WaitingForRequestedModels;
                return Unit.INSTANCE;
            default:
                adapter.loadRequests.onNext(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}

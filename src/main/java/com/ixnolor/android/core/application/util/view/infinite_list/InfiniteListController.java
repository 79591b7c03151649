/*
 * Wires a RecyclerView for paged loading: it installs a LinearLayoutManager, the lazily built
 * InfiniteAdapter and a LoadMoreScrollListener. It also keeps lastPosition for the kind 0 check of
 * InfiniteListAction. clear returns the adapter to Idle and drops trailing loader or try-again
 * rows but keeps the loaded items. reset drops everything and immediately asks for the first page.
 */
package com.ixnolor.android.core.application.util.view.infinite_list;

import app.callbacks.ActionRunner;

import kotlin.Lazy;

import app.feedback2.TaggedLogger;

import kotlin.jvm.internal.Intrinsics;

import app.rx3.MultiStepHandler;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView.ItemAnimator;

public final class InfiniteListController {

    public final RecyclerView recyclerView;
    public final Lazy adapterLazy;
    /**
     * Last visible position seen by the kind 0 check; -1 means none has been seen yet.
     */
    public int lastPosition;

    public InfiniteListController(RecyclerView recyclerView, MultiStepHandler multiStepHandler, CompositeDisposable compositeDisposable) {
        Intrinsics.checkNotNullParameter(multiStepHandler, "dataSource");
        Intrinsics.checkNotNullParameter(compositeDisposable, "disposable");
        this.recyclerView = recyclerView;
        this.adapterLazy = kotlin.LazyKt.lazy(new ActionRunner(multiStepHandler, compositeDisposable, this, 4));
        this.lastPosition = -1;
        recyclerView.getContext();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView.getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        // setAdapter calls getAdapter, so the adapter is built here, during construction.
        recyclerView.setAdapter(getAdapter());
        ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        // Change animations are turned off so notifyItemChanged rebinds a row in place without a
        // cross-fade.
        if (itemAnimator instanceof DefaultItemAnimator) {
            ((DefaultItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        recyclerView.addOnScrollListener(new LoadMoreScrollListener(linearLayoutManager, this, recyclerView));
    }

    public final void clear() {
        InfiniteAdapter infiniteAdapter = getAdapter();
        infiniteAdapter.dataSourceState = InfiniteAdapter.DataSourceState.Idle;
        // The loader is removed before the try-again row because each removal looks only at the
        // current last row.
        infiniteAdapter.removeLoader();
        infiniteAdapter.removeTryAgain();
        ((TaggedLogger) infiniteAdapter.getLogger()).logError("InfiniteAdapter -> CLEAR", null);
    }

    public final InfiniteAdapter getAdapter() {
        return (InfiniteAdapter) this.adapterLazy.getValue();
    }

    public final void reset() {
        this.lastPosition = -1;
        InfiniteAdapter infiniteAdapter = getAdapter();
        infiniteAdapter.dataSourceState = InfiniteAdapter.DataSourceState.Idle;
        infiniteAdapter.items.clear();
        infiniteAdapter.notifyDataSetChanged();
        ((TaggedLogger) infiniteAdapter.getLogger()).logError("InfiniteAdapter -> RESET", null);
        // The state was just set to Idle, so this request always passes the check and emits.
        getAdapter().requestLoadMore(false);
    }
}

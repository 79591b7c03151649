/*
 * Packs three list actions into one Function0, chosen by kind and applied to target. Kind 0
 * reports, for an InfiniteListController, whether loading should be held back, and it stores the
 * last visible position in the controller between calls. Kind 1 smooth-scrolls that controller's
 * RecyclerView to its last item. Any other kind treats target as an InfiniteAdapter and asks for
 * the next page when the adapter's own loadBlockCheck allows it and its state is Idle. Kinds 0 and
 * 1 need a LinearLayoutManager; without one they return false or do nothing.
 */
package com.ixnolor.android.core.application.util.view.infinite_list;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.RecyclerView.ItemAnimator;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;

public final class InfiniteListAction implements Function0 {

    /**
     * Selects the branch in invoke; target must have the type that branch casts to, or invoke
     * throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public InfiniteListAction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /** invoke under the name the dispatcher calls once a try-again row is added (kind 1 scrolls to it). */
    public final void reset() {
        invoke();
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                // True while the last visible position is unchanged or the end of the list is not reached
                InfiniteListController infiniteListController = (InfiniteListController) obj;
                LayoutManager layoutManager = infiniteListController.recyclerView.getLayoutManager();
                LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
                boolean z = false;
                if (linearLayoutManager != null) {
                    int lastVisible = linearLayoutManager.findLastVisibleItemPosition();
                    // With 20 items, a last visible position of 19 and a stored value of 17, the
                    // result is false; repeating the call gives true, because 19 is now stored.
                    if (lastVisible == infiniteListController.lastPosition || lastVisible < linearLayoutManager.getItemCount() - 1) {
                        z = true;
                    }
                    infiniteListController.lastPosition = lastVisible;
                }
                return Boolean.valueOf(z);
            case 1:
                InfiniteListController infiniteListController2 = (InfiniteListController) obj;
                LayoutManager layoutManager2 = infiniteListController2.recyclerView.getLayoutManager();
                LinearLayoutManager linearLayoutManager2 = layoutManager2 instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager2 : null;
                if (linearLayoutManager2 != null) {
                    int lastIndex = linearLayoutManager2.getItemCount() - 1;
                    int position = linearLayoutManager2.findLastCompletelyVisibleItemPosition();
                    RecyclerView recyclerView = infiniteListController2.recyclerView;
                    ItemAnimator itemAnimator = recyclerView.getItemAnimator();
                    // The scroll is skipped only while an item animation runs and the last item is
                    // already fully visible.
                    if (itemAnimator == null || !itemAnimator.isRunning() || position != lastIndex) {
                        recyclerView.smoothScrollToPosition(lastIndex);
                    }
                }
                return Unit.INSTANCE;
            default:
                InfiniteAdapter infiniteAdapter = (InfiniteAdapter) obj;
                // Runs only when the adapter's loadBlockCheck returns false; any throwable from
                // the state change or the emission is swallowed, so it never reaches the caller.
                if (!((Boolean) infiniteAdapter.loadBlockCheck.invoke()).booleanValue()) {
                    try {
                        if (infiniteAdapter.dataSourceState == InfiniteAdapter.DataSourceState.Idle) {
                            infiniteAdapter.dataSourceState = InfiniteAdapter.DataSourceState.WaitingForRequestedModels;
                            infiniteAdapter.loadRequests.onNext(Boolean.TRUE);
                        }
                    } catch (Throwable unused) {
                    }
                }
                return Unit.INSTANCE;
        }
    }
}

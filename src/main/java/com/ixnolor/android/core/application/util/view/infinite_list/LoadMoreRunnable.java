/*
 * Asks the controller's adapter for the next page when it is Idle, moving it to
 * WaitingForRequestedModels first so that repeated runs emit only once.
 */
package com.ixnolor.android.core.application.util.view.infinite_list;

public final class LoadMoreRunnable implements Runnable {

    public final InfiniteListController holder;

    public LoadMoreRunnable(InfiniteListController infiniteListController) {
        this.holder = infiniteListController;
    }

    @Override
    public final void run() {
        InfiniteListController infiniteListController = this.holder;
        InfiniteAdapter infiniteAdapter = infiniteListController.getAdapter();
        // Unlike onNewItemsAdded, this path does not consult loadBlockCheck.
        if (infiniteAdapter.dataSourceState == InfiniteAdapter.DataSourceState.Idle) {
            infiniteAdapter.dataSourceState = InfiniteAdapter.DataSourceState.WaitingForRequestedModels;
            infiniteAdapter.loadRequests.onNext(Boolean.TRUE);
        }
    }
}

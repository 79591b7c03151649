/*
 * Handles a tap on the try-again row by swapping it for a loader and forcing a new load request.
 */
package com.ixnolor.android.core.application.util.view.infinite_list;

import android.view.View;

public final class LoadMoreClickListener implements View.OnClickListener {

    public final InfiniteAdapter adapter;

    public LoadMoreClickListener(InfiniteAdapter infiniteAdapter) {
        this.adapter = infiniteAdapter;
    }

    @Override
    public final void onClick(View view) {
        InfiniteAdapter infiniteAdapter = this.adapter;
        infiniteAdapter.removeTryAgain();
        infiniteAdapter.addLoader();
        // IsLoading would make requestLoadMore(false) reject the request, so the forced form is
        // used right after.
        infiniteAdapter.dataSourceState = InfiniteAdapter.DataSourceState.IsLoading;
        infiniteAdapter.requestLoadMore(true);
    }
}

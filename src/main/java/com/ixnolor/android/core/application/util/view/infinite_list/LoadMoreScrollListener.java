package com.ixnolor.android.core.application.util.view.infinite_list;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The controller's scroll listener: once the last row is visible, a load request is posted
 * (LoadMoreRunnable emits it only while the adapter is Idle).
 */
public final class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    public final LinearLayoutManager layoutManager;
    public final InfiniteListController controller;
    public final RecyclerView recyclerView;

    public LoadMoreScrollListener(LinearLayoutManager layoutManager, InfiniteListController controller, RecyclerView recyclerView) {
        this.layoutManager = layoutManager;
        this.controller = controller;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        int itemCount = this.layoutManager.getItemCount();
        if (itemCount > 0 && this.layoutManager.findLastVisibleItemPosition() == itemCount - 1) {
            this.recyclerView.post(new LoadMoreRunnable(this.controller));
        }
    }
}

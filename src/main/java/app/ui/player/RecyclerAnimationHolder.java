package app.ui.player;

import androidx.recyclerview.widget.RecyclerView;

import functions.ActionCallback;

/**
 * Pairs a RecyclerView with the action to run once its item animations finish.
 */
public final class RecyclerAnimationHolder {
    public final ActionCallback callback;
    public final RecyclerView recyclerView;

    public RecyclerAnimationHolder(RecyclerView recyclerView, ActionCallback callback) {
        this.recyclerView = recyclerView;
        this.callback = callback;
    }
}

package app.ui.player;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;

/**
 * Pairs a RecyclerView with the action to run once its item animations finish.
 */
public final class RecyclerAnimationHolder {
    public final Function0 callback;
    public final RecyclerView recyclerView;

    public RecyclerAnimationHolder(RecyclerView recyclerView, Function0 callback) {
        this.recyclerView = recyclerView;
        this.callback = callback;
    }
}

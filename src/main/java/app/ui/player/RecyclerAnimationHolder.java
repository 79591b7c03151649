/*
 * Item animator finish listener that carries a list and an action; ActionRunner kind 0 uses it to
 * delay the action until the list's item animations end.
 */
package app.ui.player;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;

public final class RecyclerAnimationHolder implements RecyclerView.ItemAnimator.ItemAnimatorFinishedListener {
    public final Function0 callback;
    public final RecyclerView recyclerView;

    public RecyclerAnimationHolder(RecyclerView recyclerView, Function0 callback) {
        this.recyclerView = recyclerView;
        this.callback = callback;
    }

    // Once the animations end, the action is posted to the list's thread.
    @Override
    public final void onAnimationsFinished() {
        this.recyclerView.post(this.callback::invoke);
    }
}

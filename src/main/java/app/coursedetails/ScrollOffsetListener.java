package app.coursedetails;

import androidx.recyclerview.widget.RecyclerView;

import app.continuation.SwitchContinuation;

/**
 * Scroll listener of BaseSwipeRecyclerFragment (kind 1): every scroll of the list hands its
 * vertical scroll offset to the fragment's stateHolder, the host's onNestedFragmentScroll(int)
 * reference that the tab pager sets (ProfileLayoutListener hands it 0 when the list stops being
 * scrollable).
 */
public final class ScrollOffsetListener extends RecyclerView.OnScrollListener {
    public final int kind;
    public final BaseSwipeRecyclerFragment fragment;

    public ScrollOffsetListener(int kind, BaseSwipeRecyclerFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        SwitchContinuation stateHolder = fragment.stateHolder;
        if (stateHolder != null) {
            stateHolder.invoke(recyclerView.computeVerticalScrollOffset());
        }
    }
}

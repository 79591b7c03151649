package app.coursedetails;

import androidx.recyclerview.widget.RecyclerView;

/** Re-applies the fragment's bottom padding whenever the adapter's content changes. */
public final class PaddingAdapterObserver extends RecyclerView.AdapterDataObserver {

    public final BaseSwipeRecyclerFragment fragment;

    public int lastItemCount;

    public PaddingAdapterObserver(BaseSwipeRecyclerFragment fragment) {
        this.fragment = fragment;
        // -1 is also what currentItemCount() returns when there is no adapter, so onChanged() with no
        // adapter attached does nothing until a real count appears.
        this.lastItemCount = -1;
    }

    @Override
    public final void onChanged() {
        if (this.lastItemCount == currentItemCount()) {
            return;
        }
        syncItemCount();
    }

    @Override
    public final void onItemRangeChanged(int start, int count) {
        if (this.lastItemCount != currentItemCount()) {
            syncItemCount();
        }
        if (this.lastItemCount == currentItemCount()) {
            return;
        }
        syncItemCount();
    }

    @Override
    public final void onItemRangeInserted(int start, int count) {
        syncItemCount();
    }

    public final int currentItemCount() {
        BaseSwipeRecyclerFragment baseSwipeRecyclerFragment = this.fragment;
        Integer num = null;
        try {
            RecyclerView.Adapter adapter = baseSwipeRecyclerFragment.getRecyclerView().getAdapter();
            if (adapter != null) {
                num = Integer.valueOf(adapter.getItemCount());
            }
        } catch (Throwable unused) {
        }
        // -1 stands for "no adapter" and also covers any failure while looking the adapter up.
        return num != null ? num.intValue() : -1;
    }

    @Override
    public final void onItemRangeRemoved(int start, int count) {
        syncItemCount();
    }

    @Override
    public final void onItemRangeMoved(int start, int to, int count) {
        syncItemCount();
    }

    /**
     * Stores the count before re-padding, so a later onChanged() with an unchanged count skips the work.
     */
    public final void syncItemCount() {
        this.lastItemCount = currentItemCount();
        this.fragment.updateBottomPadding();
    }
}

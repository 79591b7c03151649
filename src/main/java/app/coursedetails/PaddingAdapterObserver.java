package app.coursedetails;

import t1.N_2;
import t1.P_2;

/** Re-applies the fragment's bottom padding whenever the adapter's content changes. */
public final class PaddingAdapterObserver extends P_2 {

    public final BaseSwipeRecyclerFragment fragment;

    public int lastItemCount;

    public PaddingAdapterObserver(BaseSwipeRecyclerFragment fragment) {
        this.fragment = fragment;
        // -1 is also what currentItemCount() returns when there is no adapter, so a() with no
        // adapter attached does nothing until a real count appears.
        this.lastItemCount = -1;
    }

    @Override
    public final void a() {
        if (this.lastItemCount == currentItemCount()) {
            return;
        }
        syncItemCount();
    }

    @Override
    public final void b(int start, int count) {
        if (this.lastItemCount != currentItemCount()) {
            syncItemCount();
        }
        if (this.lastItemCount == currentItemCount()) {
            return;
        }
        syncItemCount();
    }

    @Override
    public final void c(int start, int count) {
        syncItemCount();
    }

    public final int currentItemCount() {
        BaseSwipeRecyclerFragment baseSwipeRecyclerFragment = this.fragment;
        Integer num = null;
        try {
            N_2 adapter = baseSwipeRecyclerFragment.getRecyclerView().getAdapter();
            if (adapter != null) {
                num = Integer.valueOf(adapter.b());
            }
        } catch (Throwable unused) {
        }
        // -1 stands for "no adapter" and also covers any failure while looking the adapter up.
        return num != null ? num.intValue() : -1;
    }

    @Override
    public final void d(int start, int count) {
        syncItemCount();
    }

    @Override
    public final void e(int start, int count) {
        syncItemCount();
    }

    /**
     * Stores the count before re-padding, so a later a() with an unchanged count skips the work.
     */
    public final void syncItemCount() {
        this.lastItemCount = currentItemCount();
        this.fragment.updateBottomPadding();
    }
}

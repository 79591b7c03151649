/*
 * Base for fragments that show a vertical RecyclerView inside a SwipeRefreshLayout, with both
 * views supplied by the subclass. It keeps the list's top padding equal to topPadding and places
 * the refresh spinner relative to that top. It also pads the bottom of a list too short to fill
 * its parent, so the first item can still be scrolled up to anchorTop. onViewCreated installs a
 * LinearLayoutManager and the top padding; onResume attaches the scroll listener and adapter
 * observer and applies paddings now or after the next layout; onPause detaches both. The adapter
 * observer calls updateBottomPadding when the content changes, and the cache fields let that
 * method skip work when sizes are unchanged.
 */
package app.coursedetails;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.fragments.AppBaseFragment;
import app.login.LayoutChangeHandler;
import providers.LazyProvider;
import app.continuation.SwitchContinuation;
import app.discussion.tabs.TabActionFunction;

import kotlin.LazyThreadSafetyMode;


public abstract class BaseSwipeRecyclerFragment extends AppBaseFragment {

    public SwitchContinuation stateHolder;

    /**
     * Wanted top padding of the list, written in onViewCreated and, when it differs, in onResume
     * and updatePaddings.
     */
    public int topPadding;

    /**
     * Subtracted from the computed bottom padding, so a larger inset leaves less padding.
     */
    public int bottomInset;

    /**
     * Run with this fragment at the end of onViewCreated, after the layout manager and top padding
     * are set; null skips it.
     */
    public TabActionFunction viewCreatedCallback;

    /**
     * True when the last updateBottomPadding call set a positive padding; in that case the list is
     * always scrolled so item 0 sits at anchorTop.
     */
    public boolean bottomPaddingApplied;

    /**
     * Target top for item 0. A negative value (-1 until set) makes updateBottomPadding do nothing,
     * and zero gives no padding.
     */
    public int anchorTop;

    /**
     * Together with the two fields below, caches the last computed padding; -1 in any of them
     * forces a recompute.
     */
    public int cachedBottomPadding;

    public int cachedParentHeight;

    public int cachedItemCount;
    /**
     * Registered on the adapter in onResume and unregistered in onPause.
     */
    public final PaddingAdapterObserver adapterObserver;
    public final RecyclerView.OnScrollListener scrollListener;

    /**
     * Every cache field starts at -1, which updateBottomPadding reads as not yet computed.
     */
    public BaseSwipeRecyclerFragment(int layoutId) {
        super(layoutId);
        kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyProvider(13, this));
        this.anchorTop = -1;
        this.cachedBottomPadding = -1;
        this.cachedParentHeight = -1;
        this.cachedItemCount = -1;
        this.adapterObserver = new PaddingAdapterObserver(this);
        this.scrollListener = new ScrollOffsetListener(1, this);
    }

    /**
     * This and getSwipeRefreshLayout are dereferenced without null checks from onViewCreated
     * onward, so both must return a view by then.
     */
    public abstract RecyclerView getRecyclerView();

    public abstract SwipeRefreshLayout getSwipeRefreshLayout();

    /**
     * Null by default, so updateRefreshOffsets measures from the list's top padding; a subclass
     * can return a fixed top instead.
     */
    public Integer getTopOffsetOverride() {
        return null;
    }

    public final void updateRefreshOffsets() {
        // The spinner's current travel distance is kept: the start is placed one travel length
        // above the top and the end slightly below it.
        int progressViewEndOffset = getSwipeRefreshLayout().getProgressViewEndOffset() - getSwipeRefreshLayout().getProgressViewStartOffset();
        Integer topOffsetOverride = getTopOffsetOverride();
        int intValue = topOffsetOverride != null ? topOffsetOverride.intValue() : getRecyclerView().getPaddingTop();
        SwipeRefreshLayout swipeRefreshLayout = getSwipeRefreshLayout();
        // Example: with a top of 100 and a travel of 64, the start becomes 36 and the end 114
        // (100 * 0.14 = 14 after truncation).
        swipeRefreshLayout.setProgressViewOffset(false, intValue - progressViewEndOffset, ((int) (intValue * 0.14d)) + intValue);
    }

    /**
     * Pads the bottom of a short list so its first item can still be scrolled up to the anchor;
     * the padding is cached per parent height and item count.
     */
    public final void updateBottomPadding() {
        int height;
        // Runs only once anchorTop has been set to zero or more.
        if (this.anchorTop < 0) {
            return;
        }
        ViewParent parent = getRecyclerView().getParent();
        // A parent that is not a View counts as height 0.
        View view = parent instanceof View ? (View) parent : null;
        if (view != null) {
            height = view.getHeight();
        } else {
            height = 0;
        }
        RecyclerView.Adapter adapter = getRecyclerView().getAdapter();
        int itemCount = adapter != null ? adapter.getItemCount() : 0;
        int bottomPadding = this.cachedBottomPadding;
        // Recomputes only when a cache field is still -1 or the parent height or item count
        // changed; otherwise the cached padding is reused.
        if (bottomPadding <= -1 || this.cachedParentHeight <= -1 || this.cachedParentHeight != height || this.cachedItemCount <= -1 || this.cachedItemCount != itemCount) {
            // Without a positive anchor or any scroll range there is nothing to pad; the caches
            // stay as they were, so the next call tries again.
            if (this.anchorTop > 0 && getRecyclerView().computeVerticalScrollRange() > 0) {
                this.cachedParentHeight = height;
                this.cachedItemCount = itemCount;
                // Space left under the content: a parent of 1000, scroll range of 700 and
                // bottomInset of 50 give 250; a range of 1100 gives -150, which the branch below
                // treats as no padding.
                bottomPadding = (height - getRecyclerView().computeVerticalScrollRange()) - this.bottomInset;
                this.cachedBottomPadding = bottomPadding;
            } else {
                bottomPadding = 0;
            }
        }
        // Positive padding also switches the scrolling below to always placing item 0 at the
        // anchor.
        this.bottomPaddingApplied = bottomPadding > 0;
        if (bottomPadding > 0) {
            if (getRecyclerView().getPaddingBottom() != bottomPadding) {
                RecyclerView recyclerView = getRecyclerView();
                recyclerView.setPadding(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop(), recyclerView.getPaddingRight(), bottomPadding);
            }
        } else {
            // A zero or negative result is stored as 0, so with unchanged height and count later
            // calls reuse 0 directly.
            this.cachedBottomPadding = 0;
            if (getRecyclerView().getPaddingBottom() != 0) {
                RecyclerView recyclerView2 = getRecyclerView();
                recyclerView2.setPadding(recyclerView2.getPaddingLeft(), recyclerView2.getPaddingTop(), recyclerView2.getPaddingRight(), 0);
            }
        }
        RecyclerView.Adapter adapter2 = getRecyclerView().getAdapter();
        // An empty list needs no scrolling.
        if ((adapter2 != null ? adapter2.getItemCount() : 0) == 0) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = getRecyclerView().getLayoutManager();
        // Only a LinearLayoutManager offers scrollToPositionWithOffset; any other layout manager
        // leaves the position alone.
        LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
        if (linearLayoutManager == null) {
            return;
        }
        if (this.bottomPaddingApplied) {
            // The offset counts from the edge after the top padding, so item 0's top lands at
            // anchorTop: a top padding of 300 and an anchor of 120 give -180.
            linearLayoutManager.scrollToPositionWithOffset(0, -(getRecyclerView().getPaddingTop() - this.anchorTop));
            return;
        }
        View viewQ = linearLayoutManager.getChildAt(0);
        // Without padding, the list scrolls back only when the first attached child sits below the
        // anchor; at or above it, the current position stays.
        if (viewQ == null || viewQ.getY() <= this.anchorTop) {
            return;
        }
        linearLayoutManager.scrollToPositionWithOffset(0, -(getRecyclerView().getPaddingTop() - this.anchorTop));
    }

    /**
     * Applies topPadding to the list and then the bottom padding, as onResume does for a laid-out
     * view; CourseDetailsFragment.applyPaddings calls it after setting topPadding and bottomInset.
     */
    public final void updatePaddings() {
        RecyclerView recyclerView = getRecyclerView();
        // Spinner offsets depend on the top padding, so they are refreshed only when it changes.
        if (recyclerView.getPaddingTop() != this.topPadding) {
            recyclerView.setPadding(recyclerView.getPaddingLeft(), this.topPadding, recyclerView.getPaddingRight(), recyclerView.getPaddingBottom());
            updateRefreshOffsets();
        }
        updateBottomPadding();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Undoes what onResume() attaches: the scroll listener and the adapter observer.
        getRecyclerView().removeOnScrollListener(this.scrollListener);
        // Unregistering an observer that is not registered throws IllegalStateException, which is
        // swallowed here.
        try {
            RecyclerView.Adapter adapter = getRecyclerView().getAdapter();
            if (adapter != null) {
                adapter.unregisterAdapterDataObserver(this.adapterObserver);
            }
        } catch (Throwable unused) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getRecyclerView().addOnScrollListener(this.scrollListener);
        // Registering an already registered observer throws IllegalStateException, which is
        // swallowed here.
        try {
            RecyclerView.Adapter adapter = getRecyclerView().getAdapter();
            if (adapter != null) {
                adapter.registerAdapterDataObserver(this.adapterObserver);
            }
        } catch (Throwable unused) {
        }
        View view = getView();
        if (view != null) {
            // Bottom padding needs measured sizes, so it is applied now only when layout has
            // finished; otherwise a layout-change listener is added with this fragment.
            if (view.isLaidOut() && !view.isLayoutRequested()) {
                if (getRecyclerView().getPaddingTop() != this.topPadding) {
                    RecyclerView recyclerView = getRecyclerView();
                    recyclerView.setPadding(recyclerView.getPaddingLeft(), this.topPadding, recyclerView.getPaddingRight(), recyclerView.getPaddingBottom());
                    updateRefreshOffsets();
                }
                updateBottomPadding();
                return;
            }
            view.addOnLayoutChangeListener(new LayoutChangeHandler(4, this));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        RecyclerView recyclerView = getRecyclerView();
        // Any layout manager set earlier is replaced by a vertical LinearLayoutManager, which
        // updateBottomPadding relies on.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        bindViewAfterLayout(recyclerView, null);
        int padding = this.topPadding;
        // Here the top padding is set unconditionally, followed by the spinner offsets derived
        // from it.
        recyclerView.setPadding(recyclerView.getPaddingLeft(), padding, recyclerView.getPaddingRight(), recyclerView.getPaddingBottom());
        updateRefreshOffsets();
        TabActionFunction tabActionFunction = this.viewCreatedCallback;
        if (tabActionFunction != null) {
            tabActionFunction.invoke(this);
        }
    }
}

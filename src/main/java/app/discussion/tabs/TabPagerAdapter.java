/*
 * FragmentStateAdapter that builds one BaseSwipeRecyclerFragment per TabConfig, in list order.
 * createFragment gives each fragment a callback that records it in fragmentRefs by position. A
 * kind-0 FragmentLifecycleHook, registered only while the adapter is attached to a RecyclerView,
 * keeps currentFragment on the fragment whose lifecycle limit last changed. TabPageChangeCallback
 * and TabSelectionListener read currentFragment and selectedListener from here.
 */
package app.discussion.tabs;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import androidx.recyclerview.widget.RecyclerView;

import app.coursedetails.BaseSwipeRecyclerFragment;

import app.fragments.AppBaseFragment;

import app.ui.callbacks.SwitchCallback;


import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.List;

public final class TabPagerAdapter extends FragmentStateAdapter {
    public WeakReference<BaseSwipeRecyclerFragment> currentFragment;
    public final FragmentLifecycleHook scrollObserver;
    public SwitchCallback selectedListener;
    /**
     * Maps an Integer position to a WeakReference to that tab's fragment, filled by
     * TabActionFunction kind 0.
     */
    public final LinkedHashMap fragmentRefs = new LinkedHashMap();
    public SwitchCallback scrollListener;
    public final List<TabConfig> tabs;

    public TabPagerAdapter(AppBaseFragment appBaseFragment, List<TabConfig> list) {
        super(appBaseFragment);
        Intrinsics.checkNotNullParameter(list, "tabs");
        this.tabs = list;
        this.scrollObserver = new FragmentLifecycleHook(0, this);
    }

    @Override
    public final int getItemCount() {
        return this.tabs.size();
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onAttachedToRecyclerView(recyclerView);
        // Registering on attach and unregistering on detach ties the hook's lifetime to the pager;
        // each attach adds it once.
        registerFragmentTransactionCallback(this.scrollObserver);
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onDetachedFromRecyclerView(recyclerView);
        unregisterFragmentTransactionCallback(this.scrollObserver);
    }

    @Override
    public final Fragment createFragment(int i) {
        // Each factory must return a BaseSwipeRecyclerFragment, or this cast throws
        // ClassCastException.
        BaseSwipeRecyclerFragment baseSwipeRecyclerFragment = (BaseSwipeRecyclerFragment) this.tabs.get(i).factory.invoke();
        baseSwipeRecyclerFragment.viewCreatedCallback = new TabActionFunction(this, i);
        return baseSwipeRecyclerFragment;
    }
}

/*
 * ViewPager2 page-change callback that tells the TabPagerAdapter which tab fragment a swipe is
 * heading to. onPageScrollStateChanged records the scroll state. onPageScrolled uses that state to
 * pick a target page, finds that page's fragment by tag in the activity's fragment manager, and
 * passes it to the adapter's selectedListener. onPageSelected points the adapter's currentFragment
 * at the adapter's onNestedFragmentScroll.
 */
package app.discussion.tabs;

import androidx.viewpager2.widget.ViewPager2;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

import app.continuation.SwitchContinuation;

import app.coursedetails.BaseSwipeRecyclerFragment;

import app.ui.callbacks.SwitchCallback;

import java.lang.ref.WeakReference;

import surveys.ErrorLogger;

public final class TabPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final TabPagerAdapter adapter;
    public final ViewPager2 pager;
    public int scrollState;

    public TabPageChangeCallback(TabPagerAdapter tabPagerAdapter, ViewPager2 viewPager2) {
        this.adapter = tabPagerAdapter;
        this.pager = viewPager2;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
        this.scrollState = i;
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
        int currentItem;
        int i3 = this.scrollState;
        // State 0 is ViewPager2's idle state; only dragging (1) and settling (2) pick a target.
        if (i3 == 0) {
            return;
        }
        TabPagerAdapter tabPagerAdapter = this.adapter;
        ViewPager2 viewPager2 = this.pager;
        // While settling, the pager's current item is already the destination. While dragging,
        // position is the leftmost visible page: with current item 2, position 1 means a drag
        // toward page 1, and position 2 with offset 0.3 means page 3, unless page 2 is the last
        // one.
        if (i3 != 1) {
            currentItem = viewPager2.getCurrentItem();
        } else {
            if (i != viewPager2.getCurrentItem()) {
                currentItem = i;
            } else if (!(f > 0.0f) || i >= tabPagerAdapter.getItemCount() - 1) {
                return;
            } else {
                currentItem = i + 1;
            }
        }
        FragmentManager fragmentRegistry = null;
        try {
            // Any failure to reach a FragmentActivity from the pager's context ends the callback
            // silently through the null check below.
            fragmentRegistry = ((androidx.fragment.app.FragmentActivity) activities.ActivityFinder.findActivity(viewPager2.getContext())).getSupportFragmentManager();
        } catch (Throwable th) {
        }
        if (fragmentRegistry == null) {
            return;
        }
        // FragmentStateAdapter tags each fragment "f" plus its item id, which equals the position
        // because TabPagerAdapter keeps the default ids; page 3 is "f3".
        Fragment taggedFragment = fragmentRegistry.findFragmentByTag("f" + currentItem);
        BaseSwipeRecyclerFragment baseSwipeRecyclerFragment = taggedFragment instanceof BaseSwipeRecyclerFragment ? (BaseSwipeRecyclerFragment) taggedFragment : null;
        if (baseSwipeRecyclerFragment == null) {
            return;
        }
        SwitchCallback switchCallback = tabPagerAdapter.selectedListener;
        if (switchCallback != null) {
            switchCallback.invoke(baseSwipeRecyclerFragment);
        }
    }

    @Override
    public final void onPageSelected(int i) {
        TabPagerAdapter tabPagerAdapter = this.adapter;
        WeakReference<BaseSwipeRecyclerFragment> weakReference = tabPagerAdapter.currentFragment;
        BaseSwipeRecyclerFragment baseSwipeRecyclerFragment = weakReference == null ? null : weakReference.get();
        if (baseSwipeRecyclerFragment != null) {
            baseSwipeRecyclerFragment.stateHolder = new SwitchContinuation(1, tabPagerAdapter, TabPagerAdapter.class, "onNestedFragmentScroll", "onNestedFragmentScroll(I)V", 0, 24);
        }
    }
}

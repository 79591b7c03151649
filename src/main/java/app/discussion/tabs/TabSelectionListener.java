package app.discussion.tabs;

import tablayout.TabSelectionCallback;

import tablayout.TabEntry;

import compat.ColorCompat;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import app.collections.CommonUtils;

import app.coursedetails.BaseSwipeRecyclerFragment;

import java.lang.ref.WeakReference;

/**
 * kind 0 (host TabPagerAdapter) styles custom TextView tabs and scrolls to top on reselect. kind 1
 * drives a ViewPager. Any other kind drives a ViewPager2.
 */
public final class TabSelectionListener implements TabSelectionCallback {
    public final int kind;
    public final Object host;

    public TabSelectionListener(int i, Object obj) {
        this.kind = i;
        this.host = obj;
    }

    private final void ignoreUnselectHook(TabEntry tab) {
    }

    private void ignoreReselectHook(TabEntry tab) {
    }

    private void ignoreStateHook(TabEntry tab) {
    }

    private void ignorePreviewHook(TabEntry tab) {
    }

    @Override
    public final void onTabSelected(TabEntry tab) {
        switch (this.kind) {
            case 0:
                // kind 0 tolerates a null tab or a tab without a TextView; kinds 1 and above
                // dereference tab directly.
                View view = tab != null ? tab.customView : null;
                TextView textView = view instanceof TextView ? (TextView) view : null;
                if (textView != null) {
                    // Style 1 is bold; unselecting restores 0, normal. The two colour resources
                    // swap the same way.
                    textView.setTypeface(null, 1);
                    textView.setTextColor(ColorCompat.getColor(textView.getContext(), 2131100664));
                }
                break;
            case 1:
                int i = tab.position;
                ((ViewPager) this.host).setCurrentItem(i);
                break;
            default:
                ((ViewPager2) this.host).b(tab.position, true);
                break;
        }
    }

    @Override
    public final void onTabUnselected(TabEntry tab) {
        switch (this.kind) {
            case 0:
                View view = tab != null ? tab.customView : null;
                TextView textView = view instanceof TextView ? (TextView) view : null;
                if (textView != null) {
                    textView.setTypeface(null, 0);
                    textView.setTextColor(ColorCompat.getColor(textView.getContext(), 2131099838));
                }
                break;
            // Only kind 0 reacts to unselect and reselect.
            default:
        }
    }

    @Override
    public final void onTabReselected(TabEntry tab) {
        switch (this.kind) {
            case 0:
                // Reselecting scrolls the tracked fragment's list to the top. Nothing happens once
                // the weak reference is cleared.
                WeakReference<BaseSwipeRecyclerFragment> weakReference = ((TabPagerAdapter) this.host).currentFragment;
                BaseSwipeRecyclerFragment baseSwipeRecyclerFragment = weakReference == null ? null : weakReference.get();
                if (baseSwipeRecyclerFragment != null) {
                    CommonUtils.smoothScrollToTop(baseSwipeRecyclerFragment.getRecyclerView());
                }
                break;
            default:
        }
    }
}

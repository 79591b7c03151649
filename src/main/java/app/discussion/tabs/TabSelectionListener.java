/*
 * TabLayout listener with three behaviors picked by kind. Kind 0 styles tabs whose custom view is
 * a TextView: bold with one color when selected, normal with another when unselected. On reselect
 * it scrolls the current fragment's list to the top, so its host must be a TabPagerAdapter. Kind 1
 * moves a ViewPager, and any other kind smoothly scrolls a ViewPager2, to the selected tab; these
 * kinds ignore unselect and reselect.
 */
package app.discussion.tabs;

import com.google.android.material.tabs.TabLayout;

import androidx.core.content.ContextCompat;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import app.collections.CommonUtils;

import app.coursedetails.BaseSwipeRecyclerFragment;

import java.lang.ref.WeakReference;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final int kind;
    public final Object host;

    public TabSelectionListener(int i, Object obj) {
        this.kind = i;
        this.host = obj;
    }

    private final void ignoreUnselectHook(TabLayout.Tab tab) {
    }

    private void ignoreReselectHook(TabLayout.Tab tab) {
    }

    private void ignoreStateHook(TabLayout.Tab tab) {
    }

    private void ignorePreviewHook(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        switch (this.kind) {
            case 0:
                View view = tab != null ? tab.getCustomView() : null;
                TextView textView = view instanceof TextView ? (TextView) view : null;
                if (textView != null) {
                    // Style 1 is Typeface.BOLD; a null typeface uses the default family in that
                    // style.
                    textView.setTypeface(null, 1);
                    textView.setTextColor(ContextCompat.getColor(textView.getContext(), 2131100664));
                }
                break;
            case 1:
                // Unlike kind 0, the other kinds read tab without a null check, so a null tab
                // throws NullPointerException.
                int i = tab.getPosition();
                ((ViewPager) this.host).setCurrentItem(i);
                break;
            default:
                ((ViewPager2) this.host).setCurrentItem(tab.getPosition(), true);
                break;
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        switch (this.kind) {
            case 0:
                View view = tab != null ? tab.getCustomView() : null;
                TextView textView = view instanceof TextView ? (TextView) view : null;
                if (textView != null) {
                    // Style 0 is Typeface.NORMAL, undoing the bold set in onTabSelected.
                    textView.setTypeface(null, 0);
                    textView.setTextColor(ContextCompat.getColor(textView.getContext(), 2131099838));
                }
                break;
            default:
        }
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        switch (this.kind) {
            case 0:
                WeakReference<BaseSwipeRecyclerFragment> weakReference = ((TabPagerAdapter) this.host).currentFragment;
                // An unset or cleared currentFragment makes a reselect do nothing.
                BaseSwipeRecyclerFragment baseSwipeRecyclerFragment = weakReference == null ? null : weakReference.get();
                if (baseSwipeRecyclerFragment != null) {
                    CommonUtils.smoothScrollToTop(baseSwipeRecyclerFragment.getRecyclerView());
                }
                break;
            default:
        }
    }
}

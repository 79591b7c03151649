package app.features2;

import androidx.viewpager.widget.ViewPager;

import app.tabs.Tab;
import app.tabs.TabSelectionListener;

/**
 * Moves the pager to the tab that was selected.
 */
public final class PagerSyncListener implements TabSelectionListener {

    public final ViewPager viewPager;

    public PagerSyncListener(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public final void onTabSelected(Tab tab) {
        // ViewPager clamps an out-of-range position to its first or last page. Unselect and
        // reselect do nothing.
        this.viewPager.setCurrentItem(tab.position);
    }

    @Override
    public final void onTabUnselected(Tab tab) {
    }

    @Override
    public final void onTabReselected(Tab tab) {
    }
}

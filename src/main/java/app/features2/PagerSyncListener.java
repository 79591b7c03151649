/*
 * The selected tab's position is used directly as the page index, so the tabs and the pages must
 * be in the same order.
 */
package app.features2;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout.OnTabSelectedListener;
import com.google.android.material.tabs.TabLayout.Tab;

/**
 * Moves the pager to the tab that was selected.
 */
public final class PagerSyncListener implements OnTabSelectedListener {

    public final ViewPager viewPager;

    public PagerSyncListener(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public final void onTabSelected(Tab tab) {
        this.viewPager.setCurrentItem(tab.getPosition());
    }

    /**
     * Nothing to do here; reselecting a tab leaves the pager on its current page.
     */
    @Override
    public final void onTabUnselected(Tab tab) {
    }

    @Override
    public final void onTabReselected(Tab tab) {
    }
}

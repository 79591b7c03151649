package app.repro;

import app.factory.CacheManager;
import com.google.android.material.tabs.TabLayout;

/**
 * Logs tab selections as TAB_SELECT events through CacheManager.getInstance().trackEvent, with the
 * TabLayout.Tab class name as the view class; unselect and reselect do nothing.
 */
public final class TabSelectLogger implements TabLayout.OnTabSelectedListener {
    public final String tabLabel;

    public TabSelectLogger(String tabLabel) {
        this.tabLabel = tabLabel;
    }

    /**
     * e.g. label "Courses" and position 2 give "Courses - Tab #3" when the tab is a plain
     * TabLayout.Tab.
     */
    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // Only a selection logs; the position is shown plus one, so 0 appears as "#1".
        CacheManager.getInstance().trackEvent("TAB_SELECT", this.tabLabel + " - " + tab.getClass().getSimpleName() + " #" + (tab.getPosition() + 1), TabLayout.Tab.class.getName());
    }


    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }


    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}

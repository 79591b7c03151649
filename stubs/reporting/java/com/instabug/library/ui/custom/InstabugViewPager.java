/* Stand-in for the survey pager (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the survey screen's pages. y moves on to the next page, when there is one. */
package com.instabug.library.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class InstabugViewPager extends ViewPager {

    public InstabugViewPager(Context context) {
        super(context);
    }

    public InstabugViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void y() {
        if (getAdapter() != null && getCurrentItem() + 1 < getAdapter().getCount()) {
            setCurrentItem(getCurrentItem() + 1, true);
        }
    }
}

/* Stand-in for the feature-requests main screen (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the pager of its two lists (all requests, the user's votes), as app.task.BackgroundTask kind 19 reloads them. */
package app.features.main;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class FeaturesMainFragment extends fragments.BaseFragment {
    public ViewPager viewPager;
    public FragmentStatePagerAdapter pagerAdapter;
}

package pager

import androidx.viewpager2.widget.ViewPager2
import app.core.util.DownloadQueueCleaner
import com.google.android.material.tabs.TabLayout
import pagertabs.TabsPagerAdapter

/** [DownloadQueueCleaner.setupTabsWithPager] under the name the course details screen calls it by. */
fun setupTabs(pager: ViewPager2, adapter: TabsPagerAdapter, layout: TabLayout, tabOption: Int) =
    DownloadQueueCleaner.setupTabsWithPager(pager, adapter, layout, tabOption)

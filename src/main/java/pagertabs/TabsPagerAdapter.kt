package pagertabs

/** The name some screens import for [app.discussion.tabs.TabPagerAdapter]. */
typealias TabsPagerAdapter = app.discussion.tabs.TabPagerAdapter

package tabs

/** The name some screens import for [app.discussion.tabs.TabPagerAdapter]. */
typealias CourseTabsAdapter = app.discussion.tabs.TabPagerAdapter

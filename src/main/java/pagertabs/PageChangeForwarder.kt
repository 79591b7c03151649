package pagertabs

/** The name some screens import for [app.discussion.tabs.TabPageChangeCallback]. */
typealias PageChangeForwarder = app.discussion.tabs.TabPageChangeCallback

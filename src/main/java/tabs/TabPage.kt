package tabs

/** The name some screens import for [app.discussion.tabs.TabConfig]. */
typealias TabPage = app.discussion.tabs.TabConfig

package app.api

/** The name some screens import for [app.discussion.tabs.TabActionFunction]. */
typealias ApiRequest = app.discussion.tabs.TabActionFunction

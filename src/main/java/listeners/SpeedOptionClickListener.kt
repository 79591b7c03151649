package listeners

/** The name some screens import for [app.discussion.ClickHandler]. */
typealias SpeedOptionClickListener = app.discussion.ClickHandler

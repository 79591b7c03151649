package events

/** The name some screens import for [app.ui.message.UserEventItem]. */
typealias ProfileEvent = app.ui.message.UserEventItem

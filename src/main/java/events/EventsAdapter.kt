package events

/** The name some screens import for [app.ui.message.EventAdapter]. */
typealias EventsAdapter = app.ui.message.EventAdapter

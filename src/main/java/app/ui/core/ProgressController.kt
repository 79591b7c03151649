package app.ui.core

/** The name some screens import for [app.media.AppRatingPrompter]. */
typealias ProgressController = app.media.AppRatingPrompter

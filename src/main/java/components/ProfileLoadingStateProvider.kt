package components

/** The name some screens import for [app.media.AppRatingPrompter]. */
typealias ProfileLoadingStateProvider = app.media.AppRatingPrompter

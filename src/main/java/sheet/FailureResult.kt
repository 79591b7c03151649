package sheet

/** The name some screens import for [app.media.AppRatingPrompter]. */
typealias FailureResult = app.media.AppRatingPrompter

package app.confirmhost

/** The name some screens import for [app.discussion2.DiscussionEditFragment]. */
typealias ConfirmHostFragment = app.discussion2.DiscussionEditFragment

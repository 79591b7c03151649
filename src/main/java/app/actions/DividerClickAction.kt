package app.actions

/** The name some screens import for [app.recipients.RecipientResultMapper]. */
typealias DividerClickAction = app.recipients.RecipientResultMapper

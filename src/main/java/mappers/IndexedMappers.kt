package mappers

/** The name some screens import for [app.recipients.RecipientResultMapper]. */
typealias IndexedMappers = app.recipients.RecipientResultMapper

package content

/** The name some screens import for [app.content.ContentFragment]. */
typealias ContentFragment = app.content.ContentFragment

package contentbase

/** The name some screens import for [app.content.ContentFragment]. */
typealias BaseContentFragment = app.content.ContentFragment

package useragent

/** The name some screens import for [app.lazy.LazyHolder]. */
typealias UserAgent = app.lazy.LazyHolder

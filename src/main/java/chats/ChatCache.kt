package chats

/** The name some screens import for [app.cache.migration.CacheFileMigration]. */
typealias ChatCache = app.cache.migration.CacheFileMigration

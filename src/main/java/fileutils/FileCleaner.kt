package fileutils

/** The name some screens import for [app.core.util.DownloadQueueCleaner]. */
typealias FileCleaner = app.core.util.DownloadQueueCleaner

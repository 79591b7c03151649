package app.time

/** The name some screens import for [com.instabug.library.util.TimeUtils]. */
typealias TimeUtils = com.instabug.library.util.TimeUtils

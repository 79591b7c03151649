package app.ui

/** The name some screens import for [app.collections.CommonUtils]. */
typealias WorkProgress = app.collections.CommonUtils

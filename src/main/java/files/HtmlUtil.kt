package files

/** The name some screens import for [com.ixnolor.android.core.application.legacy.util.HtmlUtil]. */
typealias HtmlUtil = com.ixnolor.android.core.application.legacy.util.HtmlUtil

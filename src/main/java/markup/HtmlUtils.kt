package markup

/** The name some screens import for [app.instabug.util.InstabugUtils]. */
typealias HtmlUtils = app.instabug.util.InstabugUtils

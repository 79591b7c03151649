package app.media

/** The name some screens import for [app.media.HtmlContentBuilder]. */
typealias AppHtmlTemplateProvider = app.media.HtmlContentBuilder

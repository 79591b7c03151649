package sheetcontent

/** The name some screens import for [app.sheets.content.HtmlSheetContent]. */
typealias HtmlSheetContent = app.sheets.content.HtmlSheetContent

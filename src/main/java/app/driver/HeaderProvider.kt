package app.driver

/** The name some screens import for [widgets.TitleSheetHeader]. */
typealias HeaderProvider = widgets.TitleSheetHeader

package footer

/** The name some screens import for [widgets.SheetHeader]. */
typealias SheetFooter = widgets.SheetHeader

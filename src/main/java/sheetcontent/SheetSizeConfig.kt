package sheetcontent

/** The name some screens import for [app.sheet.SheetSlideAnimator]. */
typealias SheetSizeConfig = app.sheet.SheetSlideAnimator

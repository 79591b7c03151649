package sheetcontent

/** The name some screens import for [app.profile.AccountSheetView]. */
typealias SelectionListContent = app.profile.AccountSheetView

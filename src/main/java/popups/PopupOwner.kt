package popups

/** The name some screens import for [app.sectionlist.IltUnitViewHolder]. */
typealias PopupOwner = app.sectionlist.IltUnitViewHolder

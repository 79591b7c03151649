package options

/** The name some screens import for [app.jobs.MultiTypeHolder]. */
typealias OptionsSheetView = app.jobs.MultiTypeHolder

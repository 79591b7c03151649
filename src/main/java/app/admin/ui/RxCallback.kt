package app.admin.ui

/** The name some screens import for [app.admin.ui.FunctionSwitch]. */
typealias RxCallback = app.admin.ui.FunctionSwitch

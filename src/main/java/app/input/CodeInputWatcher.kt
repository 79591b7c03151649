package app.input

/** The name some screens import for [app.feedback2.ProtoAnnotationLoader]. */
typealias CodeInputWatcher = app.feedback2.ProtoAnnotationLoader

package userattrs

/** The name some screens import for [app.core.SdkComponent]. */
typealias UserAttributesStore = app.core.SdkComponent

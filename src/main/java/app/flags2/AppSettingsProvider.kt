package app.flags2

/** The name some screens import for [app.flags2.SettingsProvider]. */
typealias AppSettingsProvider = app.flags2.SettingsProvider

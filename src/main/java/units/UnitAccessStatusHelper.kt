package units

/** The name some screens import for [settings.AccessStatusFormatter]. */
typealias UnitAccessStatusHelper = settings.AccessStatusFormatter

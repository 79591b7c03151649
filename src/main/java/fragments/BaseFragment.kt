package fragments

/** The name some screens import for [com.ixnolor.android.core.application.ui.units.types.base.BaseUnitFragment]. */
typealias BaseFragment = com.ixnolor.android.core.application.ui.units.types.base.BaseUnitFragment

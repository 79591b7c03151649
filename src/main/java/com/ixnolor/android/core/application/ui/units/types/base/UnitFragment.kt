package com.ixnolor.android.core.application.ui.units.types.base

/** The name some screens import for [com.ixnolor.android.core.application.ui.units.types.base.BaseUnitFragment]. */
typealias UnitFragment = com.ixnolor.android.core.application.ui.units.types.base.BaseUnitFragment

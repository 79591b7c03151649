package com.ixnolor.android.core.domain.entities.unit

/**
 * Delayed availability of a unit.
 */
interface UnitProgress {
    val available: Boolean?
    val availableOn: Long?
    // UnitUtils.isUnitLocked reads available under this name.
    fun isCompleted(): Boolean? = available
}

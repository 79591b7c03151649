package com.ixnolor.android.core.domain.entities.unit

/**
 * Delayed availability of a unit.
 */
interface UnitProgress {
    val available: Boolean?
    val availableOn: Long?
}

package com.ixnolor.android.core.domain.entities.unit

/**
 * Where an unsupported unit can be opened instead.
 */
interface UnitCompatibility {
    val url: String?
}

package com.ixnolor.android.core.domain.entities.unit

/**
 * A unit named by id and name only.
 */
interface TerseUnit {
    val id: Int?
    val name: String?
}

package com.ixnolor.android.core.domain.entities.unit

/**
 * Repeatable test settings
 */
enum class RepeatableWhen {
    /**
     * Lowercase names; never holds ordinal 0 and failed holds ordinal 2.
     */
    never,
    always,
    failed
}

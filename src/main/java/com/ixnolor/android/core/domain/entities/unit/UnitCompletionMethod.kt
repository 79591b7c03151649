/*
 * Enumerates nine ways a unit can be completed, starting with unknown.
 */
package com.ixnolor.android.core.domain.entities.unit

enum class UnitCompletionMethod {
    unknown,
    browse,
    checkbox,
    time,
    question,
    accept,
    upload,
    other,
    automatic
}

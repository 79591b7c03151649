/*
 * Enumerates two reply kinds for an assignment update, file or textbox, with no unknown.
 */
package com.ixnolor.android.core.domain.entities.unit

enum class UnitUpdateAssignmentReplyType {
    file,
    textbox
}

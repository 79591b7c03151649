/*
 * Enumerates assignment reply kinds: a text box, a file, or unknown.
 */
package com.ixnolor.android.core.domain.entities.unit

enum class AssignmentReplyType {
    unknown,
    textbox,
    file
}

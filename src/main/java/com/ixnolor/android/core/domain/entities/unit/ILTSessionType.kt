/*
 * Enumerates session formats, classroom or webinar, with unknown listed last.
 */
package com.ixnolor.android.core.domain.entities.unit

enum class ILTSessionType {
    classroom,
    webinar,
    unknown
}

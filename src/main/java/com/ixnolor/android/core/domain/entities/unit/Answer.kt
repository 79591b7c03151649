package com.ixnolor.android.core.domain.entities.unit

/**
 * One answer option of a question.
 */
interface Answer {
    val key: String
    val value: String
    val type: Boolean?
    val text: String?
    val points: Int?
}

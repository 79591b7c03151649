package com.ixnolor.android.core.domain.entities.unit

import domain.AssignmentReply

/**
 * Grading state of an assignment unit and the learner's reply.
 */
interface Assignment {
    val gradedTimestamp: Long?
    val comments: String?
    val assignmentReply: AssignmentReply?

    /** The instructor's comments, under the name the assignment sheet (AssignmentSheetAction) reads. */
    fun getText(): String? = comments
}

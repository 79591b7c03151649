/*
 * Exposes the student, lesson and suspend fields read-only, each possibly null; scormExtraEntity
 * gives the related ScormExtra or null.
 */
package zd

import domain.ScormExtra

/**
 * SCORM launch data of a unit.
 */
interface Scorm {
    val commitUrl: String?
    val dataFromLms: String?
    val lessonStatus: String?
    val lessonLocation: String?
    val studentId: Int?
    val studentName: String?
    val suspendData: String?
    val totalTime: String?
    val objectives: Boolean?
    fun scormExtraEntity(): ScormExtra?
}

/*
 * Holds one unit update as read from or written to JSON and exposes it through the UnitUpdate
 * interface, whose methods mostly return the stored fields directly. setQuestions and
 * questionsList convert between the interface's ArrayList<QuestionUpdate> and the stored
 * QuestionUpdateJson list, copying in both directions.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.ixnolor.android.core.domain.entities.unit.UnitUpdateAssignmentReplyType
import com.ixnolor.android.core.domain.entities.unit.UnitUpdateStatus
import units.QuestionUpdate
import units.UnitUpdate
import units.UnitUpdateExtra
@JsonClass(generateAdapter = true)
class UnitUpdateJson() : UnitUpdate {
  var unitId: Int = 0
  var courseId: Int = 0
  var time: Long = 0L
  var totalTime: Long? = null
  @JvmField
  var status: UnitUpdateStatus? = null
  @JvmField
  var score: Float? = null
  @Json(name = "questions")
  var questions: MutableList<QuestionUpdateJson>? = null
  @Json(name = "extra")
  @JvmField
  var extra: ExtraJson? = null
  var replyType: UnitUpdateAssignmentReplyType? = null
  var reply: String? = null
  var attachmentId: Int? = null

  // The fields above are Java fields (CoreUtils writes them); these are the accessors that
  // RealmJsonMapper and CoreUtils call.
  fun setStatus(value: UnitUpdateStatus?) {
    status = value
  }

  fun setScore(value: Float?) {
    score = value
  }

  fun setExtra(value: ExtraJson?) {
    extra = value
  }

  fun getExtra(): ExtraJson? = extra

  override fun replyText(): String? = reply

  override fun extraOrNull(): UnitUpdateExtra? = extra as? UnitUpdateExtra

  override fun replyTypeValue(): UnitUpdateAssignmentReplyType? = replyType

  override fun timestamp(): Long = time

  override fun attachment(): Int? = attachmentId

  override fun totalTimeValue(): Long? = totalTime

  override fun statusValue(): UnitUpdateStatus? = status

  override fun courseIdValue(): Int = courseId

  override fun scoreValue(): Float? = score

  override fun getId(): Int = unitId

  override fun setQuestions(question: ArrayList<QuestionUpdate>?) {
    val oldQuestions = this.questions
    if (question != null) {
      val temp = mutableListOf<QuestionUpdateJson>()
      // Every element must be a QuestionUpdateJson; any other implementation makes the cast throw
      // ClassCastException before questions is replaced.
      question.forEach { temp.add(it as QuestionUpdateJson) }
      questions = ArrayList(temp)
    } else {
      questions = null
    }
    // The previous list is emptied only after the new copy is stored, so anyone still holding the
    // old list sees it become empty.
    oldQuestions?.clear()
  }

  override fun questionsList(): ArrayList<QuestionUpdate>? {
    if (questions == null) return null
    val temp = mutableListOf<QuestionUpdate>()
    questions?.forEach { temp.add(it) }
    return ArrayList(temp)
  }
}

/*
 * Converts between JSON objects and UnitUpdateJson with Moshi. The constructor builds one delegate
 * adapter per value type, and fromJson collects values by key and copies them onto a new
 * UnitUpdateJson once the object ends. toJson writes all eleven keys back in a fixed order. id,
 * course_id and time may not be JSON null, while every other key is optional and nullable.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.ixnolor.android.core.domain.entities.unit.UnitUpdateAssignmentReplyType
import com.ixnolor.android.core.domain.entities.unit.UnitUpdateStatus
import com.squareup.moshi.internal.Util
class UnitUpdateJsonJsonAdapter(moshi: Moshi) : JsonAdapter<UnitUpdateJson>() {
  /**
   * The branch numbers in fromJson are positions in this list, for example "status" is 4 and
   * "attachment_id" 10, so the two must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "course_id", "time", "totaltime", "status", "score",
      "questions", "extra", "reply_type", "reply", "attachment_id")

  /**
   * A primitive Int adapter shared by id and course_id; unlike the boxed nullableIntAdapter below,
   * it does not accept JSON null.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "time")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "totaltime")

  private val nullableUnitUpdateStatusAdapter: JsonAdapter<UnitUpdateStatus?> =
      moshi.adapter(UnitUpdateStatus::class.java, emptySet(), "status")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(),
      "score")

  private val nullableMutableListOfQuestionUpdateJsonAdapter: JsonAdapter<MutableList<QuestionUpdateJson>?>
      = moshi.adapter(Types.newParameterizedType(MutableList::class.java, QuestionUpdateJson::class.java), emptySet(), "_questions")

  private val nullableExtraJsonAdapter: JsonAdapter<ExtraJson?> = moshi.adapter(ExtraJson::class.java, emptySet(),
      "_extra")

  private val nullableUnitUpdateAssignmentReplyTypeAdapter: JsonAdapter<UnitUpdateAssignmentReplyType?> =
      moshi.adapter(UnitUpdateAssignmentReplyType::class.java, emptySet(), "reply_type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "reply")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "attachment_id")

  /**
   * 36 is the exact length: 21 prefix characters, 14 for UnitUpdateJson and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("UnitUpdateJson").append(')') }

  override fun fromJson(reader: JsonReader): UnitUpdateJson {
    reader.beginObject()
    var unitId: Int? = null
    var courseId: Int? = null
    var time: Long? = null
    var totalTime: Long? = null
    var status: UnitUpdateStatus? = null
    var score: Float? = null
    var _questions: MutableList<QuestionUpdateJson>? = null
    var extra: ExtraJson? = null
    var replyType: UnitUpdateAssignmentReplyType? = null
    var reply: String? = null
    var attachmentId: Int? = null
    // There are no flags for id, course_id and time: a null local already means their key was
    // absent, since a present null throws.
    var totalTimeSet: Boolean = false
    var statusSet: Boolean = false
    var scoreSet: Boolean = false
    var questionsSet: Boolean = false
    var extraSet: Boolean = false
    var replyTypeSet: Boolean = false
    var replySet: Boolean = false
    var attachmentIdSet: Boolean = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null under id fails the whole read with an exception that names the key, instead
        // of storing a default.
        0 -> unitId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> courseId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("course_id", "course_id", reader)
        2 -> time = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "time", reader)
        3 -> {
          totalTime = nullableLongAdapter.fromJson(reader)
          totalTimeSet = true
        }
        4 -> {
          status = nullableUnitUpdateStatusAdapter.fromJson(reader)
          statusSet = true
        }
        5 -> {
          score = nullableFloatAdapter.fromJson(reader)
          scoreSet = true
        }
        6 -> {
          _questions = nullableMutableListOfQuestionUpdateJsonAdapter.fromJson(reader)
          questionsSet = true
        }
        7 -> {
          extra = nullableExtraJsonAdapter.fromJson(reader)
          extraSet = true
        }
        8 -> {
          replyType = nullableUnitUpdateAssignmentReplyTypeAdapter.fromJson(reader)
          replyTypeSet = true
        }
        9 -> {
          reply = nullableStringAdapter.fromJson(reader)
          replySet = true
        }
        10 -> {
          attachmentId = nullableIntAdapter.fromJson(reader)
          attachmentIdSet = true
        }
      }
    }
    reader.endObject()
    val result = UnitUpdateJson()
    // An absent required key keeps the constructor default; for example {"time": 5} yields unitId
    // 0, courseId 0 and time 5.
    result.unitId = unitId ?: result.unitId
    result.courseId = courseId ?: result.courseId
    result.time = time ?: result.time
    // Optional fields are assigned only when their key appeared; because UnitUpdateJson starts
    // them at null, a missing key and an explicit null both end as null.
    if (totalTimeSet) {
      result.totalTime = totalTime
    }
    if (statusSet) {
      result.status = status
    }
    if (scoreSet) {
      result.score = score
    }
    if (questionsSet) {
      // The decoded list is assigned to the property directly, not through setQuestions, so no
      // element cast, copy or clearing happens on this path.
      result.questions = _questions
    }
    if (extraSet) {
      result.extra = extra
    }
    if (replyTypeSet) {
      result.replyType = replyType
    }
    if (replySet) {
      result.reply = reply
    }
    if (attachmentIdSet) {
      result.attachmentId = attachmentId
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: UnitUpdateJson?) {
    // Writing a null root throws; wrap this adapter with nullSafe() where the value may be null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The three required numbers are always written, as 0 when never set; nullable properties are
    // written as null or dropped, depending on the writer's serializeNulls setting.
    writer.name("id")
    intAdapter.toJson(writer, value_.unitId)
    writer.name("course_id")
    intAdapter.toJson(writer, value_.courseId)
    writer.name("time")
    longAdapter.toJson(writer, value_.time)
    writer.name("totaltime")
    nullableLongAdapter.toJson(writer, value_.totalTime)
    writer.name("status")
    nullableUnitUpdateStatusAdapter.toJson(writer, value_.status)
    writer.name("score")
    nullableFloatAdapter.toJson(writer, value_.score)
    writer.name("questions")
    nullableMutableListOfQuestionUpdateJsonAdapter.toJson(writer, value_.questions)
    writer.name("extra")
    nullableExtraJsonAdapter.toJson(writer, value_.extra)
    writer.name("reply_type")
    nullableUnitUpdateAssignmentReplyTypeAdapter.toJson(writer, value_.replyType)
    writer.name("reply")
    nullableStringAdapter.toJson(writer, value_.reply)
    writer.name("attachment_id")
    nullableIntAdapter.toJson(writer, value_.attachmentId)
    writer.endObject()
  }
}

/*
 * Converts between JSON objects and ScormJson, handing each value to a nullable String, Int,
 * Boolean or ScormExtraJson adapter taken from Moshi at construction. fromJson buffers each
 * matched value with a flag noting the key was seen, and copies the flagged values into a new
 * ScormJson only after the object closes. toJson writes the ten keys in a fixed order. Unknown
 * keys are skipped, and a repeated key keeps its last value.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ScormJsonJsonAdapter(moshi: Moshi) : JsonAdapter<ScormJson>() {
  /**
   * selectName returns a position in this list, so its order must match the when branches in
   * fromJson; student_id is index 4 and lands in branch 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("commit_url", "datafromlms",
      "lesson_status", "lesson_location", "student_id", "student_name", "suspend_data",
      "total_time", "objectives", "scorm_extra")

  /**
   * Shared by all seven string keys, though looked up with commit_url as its name.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "commit_url")

  /**
   * Boxed Integer, so JSON null reads as null instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "student_id")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "objectives")

  private val nullableScormExtraJsonAdapter: JsonAdapter<ScormExtraJson?> =
      moshi.adapter(ScormExtraJson::class.java, emptySet(), "_scorm_extra")

  override fun toString(): String = "GeneratedJsonAdapter(ScormJson)"

  /**
   * The reader must sit at an object's opening brace or beginObject throws. Example:
   * {"student_id":7,"x":1} sets studentId to 7, skips x and leaves the other properties null.
   */
  override fun fromJson(reader: JsonReader): ScormJson {
    var commitUrl: String? = null
    var dataFromLms: String? = null
    var lessonStatus: String? = null
    var lessonLocation: String? = null
    var studentId: Int? = null
    var studentName: String? = null
    var suspendData: String? = null
    var totalTime: String? = null
    var objectives: Boolean? = null
    var scormExtra: ScormExtraJson? = null
    // The flags separate an absent key from an explicit null; both currently end as null because
    // every ScormJson property starts null.
    var commitUrlSet: Boolean = false
    var dataFromLmsSet: Boolean = false
    var lessonStatusSet: Boolean = false
    var lessonLocationSet: Boolean = false
    var studentIdSet: Boolean = false
    var studentNameSet: Boolean = false
    var suspendDataSet: Boolean = false
    var totalTimeSet: Boolean = false
    var objectivesSet: Boolean = false
    var scormExtraSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      // An unmatched name comes back as -1 without being consumed, so that branch calls skipName
      // before skipValue.
      when (reader.selectName(options)) {
        0 -> {
          commitUrl = nullableStringAdapter.fromJson(reader)
          commitUrlSet = true
        }
        1 -> {
          dataFromLms = nullableStringAdapter.fromJson(reader)
          dataFromLmsSet = true
        }
        2 -> {
          lessonStatus = nullableStringAdapter.fromJson(reader)
          lessonStatusSet = true
        }
        3 -> {
          lessonLocation = nullableStringAdapter.fromJson(reader)
          lessonLocationSet = true
        }
        4 -> {
          studentId = nullableIntAdapter.fromJson(reader)
          studentIdSet = true
        }
        5 -> {
          studentName = nullableStringAdapter.fromJson(reader)
          studentNameSet = true
        }
        6 -> {
          suspendData = nullableStringAdapter.fromJson(reader)
          suspendDataSet = true
        }
        7 -> {
          totalTime = nullableStringAdapter.fromJson(reader)
          totalTimeSet = true
        }
        8 -> {
          objectives = nullableBooleanAdapter.fromJson(reader)
          objectivesSet = true
        }
        9 -> {
          scormExtra = nullableScormExtraJsonAdapter.fromJson(reader)
          scormExtraSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Values are applied only after endObject succeeds, so a malformed object throws without
    // returning a partly filled ScormJson.
    reader.endObject()
    return ScormJson().apply {
      if (commitUrlSet) {
        this.commitUrl = commitUrl
      }
      if (dataFromLmsSet) {
        this.dataFromLms = dataFromLms
      }
      if (lessonStatusSet) {
        this.lessonStatus = lessonStatus
      }
      if (lessonLocationSet) {
        this.lessonLocation = lessonLocation
      }
      if (studentIdSet) {
        this.studentId = studentId
      }
      if (studentNameSet) {
        this.studentName = studentName
      }
      if (suspendDataSet) {
        this.suspendData = suspendData
      }
      if (totalTimeSet) {
        this.totalTime = totalTime
      }
      if (objectivesSet) {
        this.objectives = objectives
      }
      if (scormExtraSet) {
        this.scormExtra = scormExtra
      }
    }
  }

  /**
   * Rejects a null value rather than writing JSON null; nullSafe() provides that.
   */
  override fun toJson(writer: JsonWriter, value_: ScormJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All ten names are written each time; whether null properties appear as nulls or are dropped
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("commit_url")
    nullableStringAdapter.toJson(writer, value_.commitUrl)
    writer.name("datafromlms")
    nullableStringAdapter.toJson(writer, value_.dataFromLms)
    writer.name("lesson_status")
    nullableStringAdapter.toJson(writer, value_.lessonStatus)
    writer.name("lesson_location")
    nullableStringAdapter.toJson(writer, value_.lessonLocation)
    writer.name("student_id")
    nullableIntAdapter.toJson(writer, value_.studentId)
    writer.name("student_name")
    nullableStringAdapter.toJson(writer, value_.studentName)
    writer.name("suspend_data")
    nullableStringAdapter.toJson(writer, value_.suspendData)
    writer.name("total_time")
    nullableStringAdapter.toJson(writer, value_.totalTime)
    writer.name("objectives")
    nullableBooleanAdapter.toJson(writer, value_.objectives)
    writer.name("scorm_extra")
    nullableScormExtraJsonAdapter.toJson(writer, value_.scormExtra)
    writer.endObject()
  }
}

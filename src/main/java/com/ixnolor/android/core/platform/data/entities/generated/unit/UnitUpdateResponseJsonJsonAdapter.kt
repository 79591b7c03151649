/*
 * Converts between JSON objects and UnitUpdateResponseJson with Moshi. fromJson reads keys in any
 * order into locals, skipping unknown ones, then copies them onto a new response object once the
 * object closes. toJson writes all seven keys in a fixed order. success is the only key whose JSON
 * null is rejected.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.ixnolor.android.core.domain.entities.unit.UnitCompletionStatus
import com.squareup.moshi.internal.Util
class UnitUpdateResponseJsonJsonAdapter(moshi: Moshi) : JsonAdapter<UnitUpdateResponseJson>() {
  /**
   * The when branches in fromJson use positions in this list, such as "completion_date" at 4, so
   * both must be kept in step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "message", "unit_status", "score",
      "completion_date", "completion_timestamp", "attempts_so_far")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
      "success")

  /**
   * This string adapter is shared by message and completion_date.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val nullableUnitCompletionStatusAdapter: JsonAdapter<UnitCompletionStatus?> =
      moshi.adapter(UnitCompletionStatus::class.java, emptySet(), "unit_status")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(),
      "score")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "completion_timestamp")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "attempts_so_far")

  /**
   * 44 is the exact length: 21 prefix characters, 22 for UnitUpdateResponseJson and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("UnitUpdateResponseJson").append(')') }

  override fun fromJson(reader: JsonReader): UnitUpdateResponseJson {
    reader.beginObject()
    var success: Boolean? = null
    var message: String? = null
    var unitStatus: UnitCompletionStatus? = null
    var score: Float? = null
    var completionDate: String? = null
    var completionTimestamp: Long? = null
    var attemptsSoFar: Int? = null
    var messageSet: Boolean = false
    var unitStatusSet: Boolean = false
    var scoreSet: Boolean = false
    var completionDateSet: Boolean = false
    var completionTimestampSet: Boolean = false
    var attemptsSoFarSet: Boolean = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for success throws an exception naming the key; an absent success leaves the
        // local null.
        0 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "success", reader)
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          messageSet = true
        }
        2 -> {
          unitStatus = nullableUnitCompletionStatusAdapter.fromJson(reader)
          unitStatusSet = true
        }
        3 -> {
          score = nullableFloatAdapter.fromJson(reader)
          scoreSet = true
        }
        4 -> {
          completionDate = nullableStringAdapter.fromJson(reader)
          completionDateSet = true
        }
        5 -> {
          completionTimestamp = nullableLongAdapter.fromJson(reader)
          completionTimestampSet = true
        }
        6 -> {
          attemptsSoFar = nullableIntAdapter.fromJson(reader)
          attemptsSoFarSet = true
        }
      }
    }
    reader.endObject()
    val result = UnitUpdateResponseJson()
    // When success never appeared, the constructor default false is kept, so {"message": "x"}
    // reads as an unsuccessful response carrying that message.
    result.success = success ?: result.success
    // Each optional field is assigned only when its key was seen; since the class starts them at
    // null, a missing key and an explicit null give the same result.
    if (messageSet) {
      result.message = message
    }
    if (unitStatusSet) {
      result.unitStatus = unitStatus
    }
    if (scoreSet) {
      result.score = score
    }
    if (completionDateSet) {
      result.completionDate = completionDate
    }
    if (completionTimestampSet) {
      result.completionTimestamp = completionTimestamp
    }
    if (attemptsSoFarSet) {
      result.attemptsSoFar = attemptsSoFar
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: UnitUpdateResponseJson?) {
    // Writing a null root throws; callers that may pass null should wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // success is always written as true or false, while null optional properties are written or
    // dropped according to the writer's serializeNulls setting.
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("unit_status")
    nullableUnitCompletionStatusAdapter.toJson(writer, value_.unitStatus)
    writer.name("score")
    nullableFloatAdapter.toJson(writer, value_.score)
    writer.name("completion_date")
    nullableStringAdapter.toJson(writer, value_.completionDate)
    writer.name("completion_timestamp")
    nullableLongAdapter.toJson(writer, value_.completionTimestamp)
    writer.name("attempts_so_far")
    nullableIntAdapter.toJson(writer, value_.attemptsSoFar)
    writer.endObject()
  }
}

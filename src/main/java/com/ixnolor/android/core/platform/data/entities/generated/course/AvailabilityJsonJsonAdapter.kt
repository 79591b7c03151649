/*
 * Converts between an availability JSON object and AvailabilityJson. fromJson walks the object one
 * key at a time, matches each name against options, reads the value with a shared Moshi adapter,
 * and copies only the keys that appeared onto a new AvailabilityJson. toJson writes the same three
 * keys back in the same order.
 */
package com.ixnolor.android.core.platform.data.entities.generated.course

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AvailabilityJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AvailabilityJson>() {
  /**
   * selectName returns a key's position in this list: 0 for "from_timestamp", 1 for "to_timestamp"
   * and 2 for "retain_when_completed". The branches in fromJson depend on exactly these positions.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("from_timestamp", "to_timestamp",
      "retain_when_completed")

  /**
   * One boxed Long adapter serves both timestamp keys; the boxed type is what lets it read a JSON
   * null as null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "from_timestamp")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "retain_when_completed")

  /**
   * 38 is the exact length of the result: 21 for the prefix, 16 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("AvailabilityJson").append(')') }

  override fun fromJson(reader: JsonReader): AvailabilityJson {
    var from_timestamp: Long? = null
    var to_timestamp: Long? = null
    var retain_when_completed: Boolean? = null
    // The flags record whether a key was present. A missing key leaves the property's default,
    // while an explicit JSON null overwrites it. Both defaults are null today, so the flags only
    // change the result if a default changes.
    var from_timestampSet: Int = 0
    var to_timestampSet: Int = 0
    var retain_when_completedSet: Int = 0
    reader.beginObject()
    // If a key repeats, the last value wins, because each branch just reassigns its local.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          from_timestamp = nullableLongAdapter.fromJson(reader)
          from_timestampSet = 1
        }
        1 -> {
          to_timestamp = nullableLongAdapter.fromJson(reader)
          to_timestampSet = 1
        }
        2 -> {
          retain_when_completed = nullableBooleanAdapter.fromJson(reader)
          retain_when_completedSet = 1
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, nested objects included, so the loop resumes at
          // the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result_ = AvailabilityJson()
    if (from_timestampSet != 0) {
      result_.fromTimestamp = from_timestamp
    }
    if (to_timestampSet != 0) {
      result_.toTimestamp = to_timestamp
    }
    if (retain_when_completedSet != 0) {
      result_.retainWhenCompleted = retain_when_completed
    }
    return result_
  }

  /**
   * All three names are always written. Whether a null value and its name appear in the output
   * depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: AvailabilityJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("from_timestamp")
    nullableLongAdapter.toJson(writer, value_.fromTimestamp)
    writer.name("to_timestamp")
    nullableLongAdapter.toJson(writer, value_.toTimestamp)
    writer.name("retain_when_completed")
    nullableBooleanAdapter.toJson(writer, value_.retainWhenCompleted)
    writer.endObject()
  }
}

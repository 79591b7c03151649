/*
 * Converts CourseProgressJson to and from a JSON object with four optional integer keys. fromJson
 * reads the keys in any order into locals through one shared nullable Int adapter. It then builds
 * a default instance and copies in only the keys that appeared, and it skips unknown keys. toJson
 * writes all four keys in a fixed order.
 */
package com.ixnolor.android.core.platform.data.entities.generated.course

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JsonAdapter auto-generated for the [CourseProgressJson] class.
 */
class CourseProgressJsonJsonAdapter(moshi: Moshi) : JsonAdapter<CourseProgressJson>() {
  /**
   * Each name's position is the number that fromJson's when branch matches, e.g. "in_progress" at
   * 2, so names and branches must be reordered together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("completed", "not_started",
      "in_progress", "failed")

  /**
   * This is the boxed Int adapter, so a JSON null decodes to null rather than failing; all four
   * fields share it.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "completed")

  override fun toString(): String = "GeneratedJsonAdapter(CourseProgressJson)"

  override fun fromJson(reader: JsonReader): CourseProgressJson {
    var __completed: Int? = null
    var __notStarted: Int? = null
    var __inProgress: Int? = null
    var __failed: Int? = null
    // The _set flags mark keys that were present even when their value was null; because every
    // default is null, an absent key and a null value end up the same.
    var __completed_set = false
    var __notStarted_set = false
    var __inProgress_set = false
    var __failed_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> {
          __completed = nullableIntAdapter.fromJson(reader)
          __completed_set = true
        }
        1 -> {
          __notStarted = nullableIntAdapter.fromJson(reader)
          __notStarted_set = true
        }
        2 -> {
          __inProgress = nullableIntAdapter.fromJson(reader)
          __inProgress_set = true
        }
        3 -> {
          __failed = nullableIntAdapter.fromJson(reader)
          __failed_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = CourseProgressJson(
    )
    if (__completed_set) {
      result.completed = __completed
    }
    if (__notStarted_set) {
      result.not_started = __notStarted
    }
    if (__inProgress_set) {
      result.in_progress = __inProgress
    }
    if (__failed_set) {
      result.failed = __failed
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: CourseProgressJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Null properties are passed to writer.nullValue, which Moshi drops together with the key
    // unless serializeNulls is enabled.
    writer.name("completed")
    nullableIntAdapter.toJson(writer, value_.completed)
    writer.name("not_started")
    nullableIntAdapter.toJson(writer, value_.not_started)
    writer.name("in_progress")
    nullableIntAdapter.toJson(writer, value_.in_progress)
    writer.name("failed")
    nullableIntAdapter.toJson(writer, value_.failed)
    writer.endObject()
  }
}

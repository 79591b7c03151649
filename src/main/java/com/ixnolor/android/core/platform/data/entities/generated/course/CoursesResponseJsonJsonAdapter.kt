/*
 * Maps CoursesResponseJson to and from a JSON object that carries a courses array of CourseJson.
 * fromJson scans every key, decodes courses through a Moshi list adapter and discards anything
 * else, then assigns the list to a fresh instance. toJson writes back the single courses key.
 */
package com.ixnolor.android.core.platform.data.entities.generated.course

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * JsonAdapter auto-generated for the [CoursesResponseJson] class.
 */
class CoursesResponseJsonJsonAdapter(moshi: Moshi) : JsonAdapter<CoursesResponseJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("courses")

  /**
   * Element decoding goes to whatever adapter Moshi holds for CourseJson, and a null array gives a
   * null list.
   */
  private val nullableMutableListOfCourseJsonAdapter: JsonAdapter<MutableList<CourseJson>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      CourseJson::class.java), emptySet(), "_courses")

  override fun toString(): String = "GeneratedJsonAdapter(CoursesResponseJson)"

  override fun fromJson(reader: JsonReader): CoursesResponseJson {
    var __courses: MutableList<CourseJson>? = null
    var __courses_set = false
    reader.beginObject()
    // If courses appears twice, the later array replaces the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          __courses = nullableMutableListOfCourseJsonAdapter.fromJson(reader)
          __courses_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = CoursesResponseJson(
    )
    if (__courses_set) {
      result._courses = __courses
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: CoursesResponseJson?) {
    // Callers that hold a possibly null value must call nullSafe() on this adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("courses")
    nullableMutableListOfCourseJsonAdapter.toJson(writer, value_._courses)
    writer.endObject()
  }
}

/*
 * Converts SharedFileJson to and from a JSON object with thirteen keys; file_id, when present,
 * must be a non-null integer and every other key is optional. fromJson reads the keys in any order
 * into local variables, decoding each through one of six type-specific adapters obtained from
 * Moshi, and it passes the nested course object to the CourseJson adapter. Once the object closes,
 * it creates a default SharedFileJson and overwrites only the properties whose keys were seen.
 * toJson writes all thirteen keys in the order listed in options.
 */
package com.ixnolor.android.core.platform.data.entities.generated.course

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
/**
 * JsonAdapter auto-generated for the [SharedFileJson] class.
 */
class SharedFileJsonJsonAdapter(moshi: Moshi) : JsonAdapter<SharedFileJson>() {
  /**
   * A name's index in this list is its branch number in fromJson, e.g. "course" at position 12
   * selects the CourseJson branch, so the two must be kept in step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("file_id", "name", "size", "type",
      "acl", "course_id", "original_course_id", "options", "uploaded_on", "status",
      "from_marketplace", "url", "course")

  /**
   * This primitive int adapter serves file_id alone, and unlike the boxed adapters below it does
   * not accept a JSON null.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "file_id")

  /**
   * This adapter serves name, type, acl, options, status and url.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "size")

  /**
   * This adapter is shared by course_id, original_course_id and uploaded_on, and a JSON null
   * yields null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "course_id")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "from_marketplace")

  private val nullableCourseJsonAdapter: JsonAdapter<CourseJson?> =
      moshi.adapter(CourseJson::class.java, emptySet(), "_course")

  override fun toString(): String = "GeneratedJsonAdapter(SharedFileJson)"

  override fun fromJson(reader: JsonReader): SharedFileJson {
    // file_id needs no _set flag, because any value assigned to it is non-null, so a null here can
    // only mean the key was absent.
    var __fileId: Int? = null
    var __name: String? = null
    var __size: Long? = null
    var __type: String? = null
    var __acl: String? = null
    var __courseId: Int? = null
    var __originalCourseId: Int? = null
    var __options: String? = null
    var __uploadedOn: Int? = null
    var __status: String? = null
    var __fromMarketplace: Boolean? = null
    var __url: String? = null
    var __course: CourseJson? = null
    var __name_set = false
    var __size_set = false
    var __type_set = false
    var __acl_set = false
    var __courseId_set = false
    var __originalCourseId_set = false
    var __options_set = false
    var __uploadedOn_set = false
    var __status_set = false
    var __fromMarketplace_set = false
    var __url_set = false
    var __course_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the value read before it, so for file_id the last occurrence
      // wins.
      when (reader.selectName(options)) {
        0 -> {
          __fileId = intAdapter.fromJson(reader)
          // A null file_id is never stored; instead an exception is thrown that names file_id and
          // the reader's path.
          if (__fileId == null) {
            throw Util.unexpectedNull("file_id", "file_id", reader)
          }
        }
        1 -> {
          __name = nullableStringAdapter.fromJson(reader)
          __name_set = true
        }
        2 -> {
          __size = nullableLongAdapter.fromJson(reader)
          __size_set = true
        }
        3 -> {
          __type = nullableStringAdapter.fromJson(reader)
          __type_set = true
        }
        4 -> {
          __acl = nullableStringAdapter.fromJson(reader)
          __acl_set = true
        }
        5 -> {
          __courseId = nullableIntAdapter.fromJson(reader)
          __courseId_set = true
        }
        6 -> {
          __originalCourseId = nullableIntAdapter.fromJson(reader)
          __originalCourseId_set = true
        }
        7 -> {
          __options = nullableStringAdapter.fromJson(reader)
          __options_set = true
        }
        8 -> {
          __uploadedOn = nullableIntAdapter.fromJson(reader)
          __uploadedOn_set = true
        }
        9 -> {
          __status = nullableStringAdapter.fromJson(reader)
          __status_set = true
        }
        10 -> {
          __fromMarketplace = nullableBooleanAdapter.fromJson(reader)
          __fromMarketplace_set = true
        }
        11 -> {
          __url = nullableStringAdapter.fromJson(reader)
          __url_set = true
        }
        12 -> {
          // The CourseJson adapter parses the nested object fully and consumes all its tokens
          // before the loop resumes.
          __course = nullableCourseJsonAdapter.fromJson(reader)
          __course_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = SharedFileJson(
    )
    // A missing file_id keeps the default value
    result.file_id = __fileId ?: result.file_id
    // For {"name":null} the flag is set and name is assigned null, which matches its default
    // anyway.
    if (__name_set) {
      result.name = __name
    }
    if (__size_set) {
      result.size = __size
    }
    if (__type_set) {
      result.type = __type
    }
    if (__acl_set) {
      result.acl = __acl
    }
    if (__courseId_set) {
      result.course_id = __courseId
    }
    if (__originalCourseId_set) {
      result.original_course_id = __originalCourseId
    }
    if (__options_set) {
      result.options = __options
    }
    if (__uploadedOn_set) {
      result.uploaded_on = __uploadedOn
    }
    if (__status_set) {
      result.status = __status
    }
    if (__fromMarketplace_set) {
      result.from_marketplace = __fromMarketplace
    }
    if (__url_set) {
      result.url = __url
    }
    if (__course_set) {
      result._course = __course
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: SharedFileJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is emitted, with file_id always a number; null properties go to writer.nullValue,
    // which Moshi drops along with the key unless serializeNulls is set.
    writer.beginObject()
    writer.name("file_id")
    intAdapter.toJson(writer, value_.file_id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("size")
    nullableLongAdapter.toJson(writer, value_.size)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("acl")
    nullableStringAdapter.toJson(writer, value_.acl)
    writer.name("course_id")
    nullableIntAdapter.toJson(writer, value_.course_id)
    writer.name("original_course_id")
    nullableIntAdapter.toJson(writer, value_.original_course_id)
    writer.name("options")
    nullableStringAdapter.toJson(writer, value_.options)
    writer.name("uploaded_on")
    nullableIntAdapter.toJson(writer, value_.uploaded_on)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("from_marketplace")
    nullableBooleanAdapter.toJson(writer, value_.from_marketplace)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("course")
    // The course object is serialized recursively through the CourseJson adapter.
    nullableCourseJsonAdapter.toJson(writer, value_._course)
    writer.endObject()
  }
}

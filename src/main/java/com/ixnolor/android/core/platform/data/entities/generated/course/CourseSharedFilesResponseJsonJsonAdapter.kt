/*
 * Reads and writes CourseSharedFilesResponseJson as a JSON object whose only known key, files,
 * holds an array of SharedFileJson. fromJson hands that array to a list adapter resolved from
 * Moshi, which decodes each element with the SharedFileJson adapter, and it skips every other key.
 * toJson always emits the files key.
 */
package com.ixnolor.android.core.platform.data.entities.generated.course

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * JsonAdapter auto-generated for the [CourseSharedFilesResponseJson] class.
 */
class CourseSharedFilesResponseJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<CourseSharedFilesResponseJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("files")

  /**
   * The adapter is built from a parameterized List type so that Moshi knows the element type; a
   * JSON null yields a null list rather than an error.
   */
  private val nullableMutableListOfSharedFileJsonAdapter:
      JsonAdapter<MutableList<SharedFileJson>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, SharedFileJson::class.java),
      emptySet(), "_files")

  override fun toString(): String = "GeneratedJsonAdapter(CourseSharedFilesResponseJson)"

  override fun fromJson(reader: JsonReader): CourseSharedFilesResponseJson {
    var __files: MutableList<SharedFileJson>? = null
    var __files_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          __files = nullableMutableListOfSharedFileJsonAdapter.fromJson(reader)
          __files_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = CourseSharedFilesResponseJson(
    )
    // Only a present files key replaces the null default, so an absent key and an explicit null
    // both leave _files null.
    if (__files_set) {
      result._files = __files
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: CourseSharedFilesResponseJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("files")
    nullableMutableListOfSharedFileJsonAdapter.toJson(writer, value_._files)
    writer.endObject()
  }
}

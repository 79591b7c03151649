/*
 * Reads and writes SimpleSuccessResponseJson. success uses a primitive Boolean adapter and rejects
 * an explicit null, but a missing success key leaves the default false. error is optional and is
 * assigned only when present. toJson always writes both keys.
 */
package com.ixnolor.android.core.platform.data.entities.generated.server

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SimpleSuccessResponseJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SimpleSuccessResponseJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("success", "error")

  /**
   * Primitive Boolean, so JSON null is not a valid value here. The check in fromJson turns a null
   * result into a JsonDataException naming success.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "success")

  private val nullableApiErrorJsonAdapter: JsonAdapter<ApiErrorJson?> =
      moshi.adapter(ApiErrorJson::class.java, emptySet(), "_error")

  override fun toString(): String = buildString(47) { append("GeneratedJsonAdapter(SimpleSuccessResponseJson)") }

  override fun fromJson(reader: JsonReader): SimpleSuccessResponseJson {
    // Nullable even though the field is not, so that null can mean the key was absent until the
    // result is built.
    var _success: Boolean? = null
    var _error: ApiErrorJson? = null
    var __error_Set = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          _success = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("success", "success", reader)
        }

        1 -> {
          _error = nullableApiErrorJsonAdapter.fromJson(reader)
          __error_Set = true
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val _result = SimpleSuccessResponseJson()
    // Example: {"error":null} yields success false and _error null. {"success":null} never reaches
    // this line because it throws during reading.
    _result.success = _success ?: _result.success
    if (__error_Set) {
      _result._error = _error
    }
    return _result
  }

  override fun toJson(writer: JsonWriter, value_: SimpleSuccessResponseJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.name("error")
    nullableApiErrorJsonAdapter.toJson(writer, value_._error)
    writer.endObject()
  }
}

/*
 * Reads and writes ApiBaseResponseJson, whose only known key, error, maps to the _error property.
 * Every other key is skipped, so a larger payload can be parsed as this type just to reach its
 * error. fromJson assigns _error only when the key appears; toJson always writes it.
 */
package com.ixnolor.android.core.platform.data.entities.generated.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiBaseResponseJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiBaseResponseJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("error")

  /**
   * Delegates the nested object to the adapter Moshi supplies for ApiErrorJson, declared nullable
   * so that a JSON null at error yields null.
   */
  private val nullableApiErrorJsonAdapter: JsonAdapter<ApiErrorJson?> =
      moshi.adapter(ApiErrorJson::class.java, emptySet(), "_error")

  override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(ApiBaseResponseJson)") }

  override fun fromJson(reader: JsonReader): ApiBaseResponseJson {
    var _error: ApiErrorJson? = null
    var __error_Set = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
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
    val _result = ApiBaseResponseJson()
    // Example: {"error": null} and {} both leave _error null, the first by assignment and the
    // second through the constructor default.
    if (__error_Set) {
      _result._error = _error
    }
    return _result
  }

  override fun toJson(writer: JsonWriter, value_: ApiBaseResponseJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("error")
    nullableApiErrorJsonAdapter.toJson(writer, value_._error)
    writer.endObject()
  }
}

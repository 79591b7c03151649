/*
 * Reads and writes PasswordResetResponseJson as a JSON object with the single key success. Reading
 * buffers the value with a seen flag while it walks the object, then copies it into a fresh
 * instance after the object closes.
 */
package com.ixnolor.android.core.platform.data.entities.generated.user.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PasswordResetResponseJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PasswordResetResponseJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("success")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "success")

  override fun toString(): String = "GeneratedJsonAdapter(PasswordResetResponseJson)"

  override fun fromJson(reader: JsonReader): PasswordResetResponseJson {
    var success: Boolean? = null
    var successSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Index 0 is success, the only option; any other key yields -1 and is skipped with its
        // value.
        0 -> {
          success = nullableBooleanAdapter.fromJson(reader)
          successSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PasswordResetResponseJson().apply {
      // {} and {"success": null} both give success null; they differ only in successSet.
      if (successSet) {
        this.success = success
      }
    }
  }

  /**
   * Throws on null input; wrap with nullSafe() to permit writing null. The success key is always
   * emitted, subject to serializeNulls.
   */
  override fun toJson(writer: JsonWriter, value_: PasswordResetResponseJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value_.success)
    writer.endObject()
  }
}

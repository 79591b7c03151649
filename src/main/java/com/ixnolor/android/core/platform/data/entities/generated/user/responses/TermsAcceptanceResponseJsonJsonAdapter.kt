/*
 * Reads and writes TermsAcceptanceResponseJson as a JSON object with the single key accepted.
 * Reading buffers the value with a seen flag and builds the instance after the object closes.
 */
package com.ixnolor.android.core.platform.data.entities.generated.user.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TermsAcceptanceResponseJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TermsAcceptanceResponseJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("accepted")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "accepted")

  override fun toString(): String = "GeneratedJsonAdapter(TermsAcceptanceResponseJson)"

  override fun fromJson(reader: JsonReader): TermsAcceptanceResponseJson {
    var accepted: Boolean? = null
    var acceptedSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Index 0 is accepted. Unknown keys return -1 and are skipped with their values, so
        // {"accepted": true, "extra": {}} yields accepted true.
        0 -> {
          accepted = nullableBooleanAdapter.fromJson(reader)
          acceptedSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TermsAcceptanceResponseJson().apply {
      if (acceptedSet) {
        this.accepted = accepted
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: TermsAcceptanceResponseJson?) {
    // Throws on null input; wrap with nullSafe() to permit writing null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accepted")
    // The accepted key is always emitted, even when null, subject to the writer's serializeNulls
    // setting.
    nullableBooleanAdapter.toJson(writer, value_.accepted)
    writer.endObject()
  }
}

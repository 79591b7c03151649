/*
 * Reads and writes ResendTotpResponseJson as a JSON object with the keys status and
 * resend_available_in. fromJson walks the object once and dispatches on each name's index in
 * options. It decodes values through the Boolean and Int adapters taken from the Moshi instance
 * and skips unknown names together with their values. Either key may be missing, in which case the
 * result keeps that field's default. An explicit null for either key throws. toJson writes both
 * keys in a fixed order.
 */
package com.ixnolor.android.core.platform.data.entities.generated.twofactor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResendTotpResponseJsonJsonAdapter(moshi: Moshi) : JsonAdapter<ResendTotpResponseJson>() {

  /**
   * The order here fixes the indices 0 and 1 used by the when branches in fromJson, so the two
   * must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "resend_available_in")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "status")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "resendAvailableIn")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ResendTotpResponseJson").append(')')
    }

  override fun fromJson(reader: JsonReader): ResendTotpResponseJson {
    // Nullable locals separate a key that was not seen from a decoded value. For example,
    // {"status":true} leaves resendAvailableIn null, so the result keeps 0.
    var status: Boolean? = null
    var resendAvailableIn: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          status = booleanAdapter.fromJson(reader)
          if (status == null) {
            throw Util.unexpectedNull("status", "status", reader)
          }
        }

        1 -> {
          resendAvailableIn = intAdapter.fromJson(reader)
          if (resendAvailableIn == null) {
            throw Util.unexpectedNull("resendAvailableIn", "resend_available_in", reader)
          }
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = ResendTotpResponseJson().apply {
      this.status = status ?: this.status
      this.resendAvailableIn = resendAvailableIn ?: this.resendAvailableIn
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value: ResendTotpResponseJson?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    booleanAdapter.toJson(writer, value.status)
    writer.name("resend_available_in")
    intAdapter.toJson(writer, value.resendAvailableIn)
    writer.endObject()
  }
}

/*
 * Converts ResendTotpRequestJson to and from a JSON object whose single known key is challenge_id.
 * fromJson reads names in any order, matches each one against the precomputed options table, and
 * decodes the value with the String adapter from the Moshi instance. An explicit null throws, and
 * other names are skipped along with their values. toJson writes challenge_id.
 */
package com.ixnolor.android.core.platform.data.entities.generated.twofactor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResendTotpRequestJsonJsonAdapter(moshi: Moshi) : JsonAdapter<ResendTotpRequestJson>() {

  private val options: JsonReader.Options = JsonReader.Options.of("challenge_id")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "challengeId")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ResendTotpRequestJson").append(')')
    }

  override fun fromJson(reader: JsonReader): ResendTotpRequestJson {
    var challengeId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for challenge_id and -1 for any other name.
      when (reader.selectName(options)) {
        0 -> {
          challengeId = stringAdapter.fromJson(reader)
          if (challengeId == null) {
            throw Util.unexpectedNull("challengeId", "challenge_id", reader)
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
    val result = ResendTotpRequestJson().apply {
      // The Elvis fallback keeps the constructor default when challenge_id never appeared, so a
      // missing key is accepted but a null value is not.
      this.challengeId = challengeId ?: this.challengeId
    }
    return result
  }

  /**
   * The parameter is nullable because JsonAdapter declares it so, but null is rejected here rather
   * than written.
   */
  override fun toJson(writer: JsonWriter, value: ResendTotpRequestJson?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("challenge_id")
    stringAdapter.toJson(writer, value.challengeId)
    writer.endObject()
  }
}

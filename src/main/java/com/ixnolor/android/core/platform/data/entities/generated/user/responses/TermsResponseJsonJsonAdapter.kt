/*
 * Converts TermsResponseJson to and from a JSON object with the keys terms, terms_text and
 * accepted. The two flags share one boxed Boolean adapter and the text uses a nullable String
 * adapter. Reading buffers each value with a seen flag and builds the instance after endObject.
 * Writing emits all three keys in option order.
 */
package com.ixnolor.android.core.platform.data.entities.generated.user.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TermsResponseJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TermsResponseJson>() {
  /**
   * Indices are 0 terms, 1 terms_text and 2 accepted; the when branches in fromJson depend on this
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("terms", "terms_text", "accepted")

  /**
   * Used for both terms and accepted.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "terms")

  /**
   * Used only for terms_text; JSON null decodes to null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "terms_text")

  override fun toString(): String = "GeneratedJsonAdapter(TermsResponseJson)"

  override fun fromJson(reader: JsonReader): TermsResponseJson {
    var terms: Boolean? = null
    var termsText: String? = null
    var accepted: Boolean? = null
    var termsSet: Boolean = false
    var termsTextSet: Boolean = false
    var acceptedSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier buffered value, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> {
          terms = nullableBooleanAdapter.fromJson(reader)
          termsSet = true
        }
        1 -> {
          termsText = nullableStringAdapter.fromJson(reader)
          termsTextSet = true
        }
        2 -> {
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
    // Example: {"terms": true, "terms_text": null} sets terms true and terms_text null, and leaves
    // accepted unset and therefore null.
    return TermsResponseJson().apply {
      if (termsSet) {
        this.terms = terms
      }
      if (termsTextSet) {
        this.terms_text = termsText
      }
      if (acceptedSet) {
        this.accepted = accepted
      }
    }
  }

  /**
   * Throws on null input unless the adapter is wrapped with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: TermsResponseJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("terms")
    nullableBooleanAdapter.toJson(writer, value_.terms)
    writer.name("terms_text")
    nullableStringAdapter.toJson(writer, value_.terms_text)
    writer.name("accepted")
    nullableBooleanAdapter.toJson(writer, value_.accepted)
    writer.endObject()
  }
}

/*
 * Converts between a JSON object with a single url key and UnitCompatibilityJson, skipping every
 * other key; url stays null when the key is absent or JSON null.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class UnitCompatibilityJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<UnitCompatibilityJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "url")

  override fun toString(): String = "GeneratedJsonAdapter(UnitCompatibilityJson)"

  override fun fromJson(reader: JsonReader): UnitCompatibilityJson {
    var url: String? = null
    var urlSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName leaves an unmatched name unread, so branch -1 skips it before its value; a
      // value of any shape, nested or not, is skipped whole.
      when (reader.selectName(options)) {
        0 -> {
          url = nullableStringAdapter.fromJson(reader)
          urlSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The instance is built only after endObject succeeds, so a truncated object throws without
    // returning one.
    reader.endObject()
    return UnitCompatibilityJson().apply {
      if (urlSet) {
        this.url = url
      }
    }
  }

  /**
   * Writes url even when null; the writer decides whether a null pair is kept.
   */
  override fun toJson(writer: JsonWriter, value_: UnitCompatibilityJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}

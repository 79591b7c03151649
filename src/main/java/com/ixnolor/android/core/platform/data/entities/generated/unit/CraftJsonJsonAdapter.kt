/*
 * Moshi adapter that pairs the single JSON key published_url with the CraftJson property of the
 * same name. fromJson skips every other key and assigns published_url only when that key was
 * present, even if its value is null, so an absent key leaves CraftJson's default. toJson writes
 * only that key and throws on a null instance.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class CraftJsonJsonAdapter(moshi: Moshi) : JsonAdapter<CraftJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("published_url")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "published_url")

  override fun toString(): String = "GeneratedJsonAdapter(CraftJson)"

  override fun fromJson(reader: JsonReader): CraftJson {
    var published_url: String? = null
    var published_urlSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          published_url = nullableStringAdapter.fromJson(reader)
          published_urlSet = true
        }
      }
    }
    reader.endObject()
    // The instance is created empty after the object closes and then filled, so an object with no
    // known keys returns all defaults.
    val result = CraftJson()
    if (published_urlSet) result.published_url = published_url
    return result
  }

  override fun toJson(writer: JsonWriter, value_: CraftJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("published_url")
    nullableStringAdapter.toJson(writer, value_.published_url)
    writer.endObject()
  }
}

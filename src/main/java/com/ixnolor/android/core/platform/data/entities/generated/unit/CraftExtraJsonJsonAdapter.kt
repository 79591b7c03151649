/*
 * Reads and writes the two-key JSON object behind CraftExtraJson with Moshi, and one nullable
 * String adapter serves both status and state. fromJson records which keys appeared and sets only
 * those on a new instance: an absent key keeps the class default, an explicit null sets null, and
 * unknown keys are skipped. toJson always writes both keys and throws on a null instance.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class CraftExtraJsonJsonAdapter(moshi: Moshi) : JsonAdapter<CraftExtraJson>() {
  /**
   * selectName returns 0 for status and 1 for state, matching the branch numbers in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "state")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "status")

  override fun toString(): String = "GeneratedJsonAdapter(CraftExtraJson)"

  override fun fromJson(reader: JsonReader): CraftExtraJson {
    var status: String? = null
    var statusSet: Boolean = false
    var state: String? = null
    var stateSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          status = nullableStringAdapter.fromJson(reader)
          statusSet = true
        }
        1 -> {
          state = nullableStringAdapter.fromJson(reader)
          stateSet = true
        }
      }
    }
    reader.endObject()
    val result = CraftExtraJson()
    if (statusSet) result.status = status
    if (stateSet) result.state = state
    return result
  }

  override fun toJson(writer: JsonWriter, value_: CraftExtraJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("state")
    nullableStringAdapter.toJson(writer, value_.state)
    writer.endObject()
  }
}

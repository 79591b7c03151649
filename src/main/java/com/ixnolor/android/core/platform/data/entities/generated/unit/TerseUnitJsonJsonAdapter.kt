/*
 * Converts between {"id": ..., "name": ...} objects and TerseUnitJson. fromJson buffers matched
 * values with seen flags and applies them to a new instance after the object closes, and toJson
 * always writes both keys in that order.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class TerseUnitJsonJsonAdapter(moshi: Moshi) : JsonAdapter<TerseUnitJson>() {
  /**
   * Index 0 is id and 1 is name, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  override fun toString(): String = "GeneratedJsonAdapter(TerseUnitJson)"

  override fun fromJson(reader: JsonReader): TerseUnitJson {
    var id: Int? = null
    var name: String? = null
    var idSet: Boolean = false
    var nameSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      // Example: {"name":"A","extra":[1]} gives index 1 for name and -1 for extra, whose name and
      // value are both skipped, so id stays null.
      when (reader.selectName(options)) {
        0 -> {
          id = nullableIntAdapter.fromJson(reader)
          idSet = true
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          nameSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TerseUnitJson().apply {
      if (idSet) {
        this.id = id
      }
      if (nameSet) {
        this.name = name
      }
    }
  }

  /**
   * A null value throws; wrap with nullSafe() to emit JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: TerseUnitJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}

/*
 * Converts between JSON objects with available and available_on keys and
 * UnitDelayAvailabilityJson. It buffers each matched value with a seen flag and applies it to a
 * fresh instance once the object is closed; toJson writes both keys in the same order.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class UnitDelayAvailabilityJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<UnitDelayAvailabilityJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("available", "available_on")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "available")

  /**
   * Boxed Long, so JSON null decodes to null; a number with a fraction or outside Long range makes
   * the read fail.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "available_on")

  override fun toString(): String = "GeneratedJsonAdapter(UnitDelayAvailabilityJson)"

  override fun fromJson(reader: JsonReader): UnitDelayAvailabilityJson {
    var available: Boolean? = null
    var availableOn: Long? = null
    var availableSet: Boolean = false
    var availableOnSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      // Example: {"available":false,"available_on":120} sets both fields; with only
      // "available":true, availableOn keeps its null default.
      when (reader.selectName(options)) {
        0 -> {
          available = nullableBooleanAdapter.fromJson(reader)
          availableSet = true
        }
        1 -> {
          availableOn = nullableLongAdapter.fromJson(reader)
          availableOnSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UnitDelayAvailabilityJson().apply {
      if (availableSet) {
        this.available = available
      }
      if (availableOnSet) {
        this.availableOn = availableOn
      }
    }
  }

  /**
   * A null value throws instead of producing JSON null; nullSafe() changes that.
   */
  override fun toJson(writer: JsonWriter, value_: UnitDelayAvailabilityJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("available")
    nullableBooleanAdapter.toJson(writer, value_.available)
    writer.name("available_on")
    nullableLongAdapter.toJson(writer, value_.availableOn)
    writer.endObject()
  }
}

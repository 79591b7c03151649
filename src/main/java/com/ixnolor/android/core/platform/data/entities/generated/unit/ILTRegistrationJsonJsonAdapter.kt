/*
 * Converts ILTRegistrationJson to and from a JSON object with the keys registered and
 * registered_timestamp. Reading walks the object once and matches each key against a prebuilt
 * options table. It hands each value to the nullable Boolean or Long adapter obtained from the
 * Moshi instance, and only builds the result after the whole object is consumed. Writing emits
 * both keys in a fixed order.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ILTRegistrationJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<ILTRegistrationJson>() {
  /**
   * The position of each name here is the index that selectName returns, so the numbered when
   * branches below depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("registered",
      "registered_timestamp")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "registered")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "registered_timestamp")

  override fun toString(): String = "GeneratedJsonAdapter(ILTRegistrationJson)"

  override fun fromJson(reader: JsonReader): ILTRegistrationJson {
    var registered: Boolean? = null
    var registeredTimestamp: Long? = null
    // Each flag records that its key was present, even with a null value, so only keys seen in the
    // input are copied onto the new object.
    var registered_set = false
    var registeredTimestamp_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          registered = nullableBooleanAdapter.fromJson(reader)
          registered_set = true
        }
        1 -> {
          registeredTimestamp = nullableLongAdapter.fromJson(reader)
          registeredTimestamp_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ILTRegistrationJson().apply {
      if (registered_set) {
        this.registered = registered
      }
      if (registeredTimestamp_set) {
        this.registeredTimestamp = registeredTimestamp
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: ILTRegistrationJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("registered")
    nullableBooleanAdapter.toJson(writer, value_.registered)
    writer.name("registered_timestamp")
    nullableLongAdapter.toJson(writer, value_.registeredTimestamp)
    writer.endObject()
  }
}

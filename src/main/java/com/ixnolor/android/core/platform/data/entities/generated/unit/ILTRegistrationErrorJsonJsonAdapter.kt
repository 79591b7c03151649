/*
 * Reads and writes ILTRegistrationErrorJson as a JSON object with the keys type, message and code.
 * It hands type to the adapter Moshi supplies for ILTRegistrationErrorType, and the other two keys
 * to boxed String and Int adapters. Unknown keys are skipped, and toJson always writes all three
 * keys in a fixed order.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.ixnolor.android.core.domain.entities.unit.ILTRegistrationErrorType

public class ILTRegistrationErrorJsonJsonAdapter(moshi: Moshi) : JsonAdapter<ILTRegistrationErrorJson>() {
  /**
   * selectName returns 0, 1 and 2 for type, message and code, matching the branches in fromJson,
   * so reordering these names requires reordering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "message", "code")

  private val nullableILTRegistrationErrorTypeAdapter: JsonAdapter<ILTRegistrationErrorType?> =
      moshi.adapter(ILTRegistrationErrorType::class.java, emptySet(), "type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")

  /**
   * javaObjectType gives the boxed Integer adapter, so a JSON null code reads as null instead of
   * failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "code")

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ILTRegistrationErrorJson").append(')')
    }

  public override fun fromJson(reader: JsonReader): ILTRegistrationErrorJson {
    // The flags record which keys appeared; because every default is null, an absent key and an
    // explicit null end in the same state.
    var set_tmp0: Boolean = false
    var set_tmp1: Boolean = false
    var set_tmp2: Boolean = false
    var _tmp0: ILTRegistrationErrorType? = null
    var _tmp1: String? = null
    var _tmp2: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          _tmp0 = nullableILTRegistrationErrorTypeAdapter.fromJson(reader)
          set_tmp0 = true
        }
        1 -> {
          _tmp1 = nullableStringAdapter.fromJson(reader)
          set_tmp1 = true
        }
        2 -> {
          _tmp2 = nullableIntAdapter.fromJson(reader)
          set_tmp2 = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the unknown key's value, however deeply it is nested.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ILTRegistrationErrorJson().apply {
      if (set_tmp0) {
        this.type = _tmp0
      }
      if (set_tmp1) {
        this.message = _tmp1
      }
      if (set_tmp2) {
        this.code = _tmp2
      }
    }
  }

  public override fun toJson(writer: JsonWriter, value: ILTRegistrationErrorJson?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // All three keys are written each time, nulls included, subject to the writer's serializeNulls
    // setting.
    writer.name("type")
    nullableILTRegistrationErrorTypeAdapter.toJson(writer, value.type)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)
    writer.name("code")
    nullableIntAdapter.toJson(writer, value.code)
    writer.endObject()
  }
}

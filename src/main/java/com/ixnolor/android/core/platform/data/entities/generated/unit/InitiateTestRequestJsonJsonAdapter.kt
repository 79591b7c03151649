/*
 * Maps InitiateTestRequestJson to and from a JSON object with the keys "units" and
 * "handle_attempts_on_initiate". Both properties are non-null, so an explicit JSON null for either
 * key throws a JsonDataException. An absent key keeps the constructor default of an empty list or
 * false. Unknown keys are skipped, and unitsDefault takes part in neither direction.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class InitiateTestRequestJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InitiateTestRequestJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("units",
      "handle_attempts_on_initiate")

  /**
   * The list adapter is built for the parameterized type MutableList<InitiateTestJson>, so Moshi
   * reads and writes each element with its adapter for InitiateTestJson.
   */
  private val mutableListOfInitiateTestJsonAdapter: JsonAdapter<MutableList<InitiateTestJson>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, InitiateTestJson::class.java),
      emptySet(), "_units")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "handle_attempts_on_initiate")

  public override fun toJson(writer: JsonWriter, value_: InitiateTestRequestJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("units")
    mutableListOfInitiateTestJsonAdapter.toJson(writer, value_.units)
    writer.name("handle_attempts_on_initiate")
    booleanAdapter.toJson(writer, value_.handleAttemptsOnInitiate)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): InitiateTestRequestJson {
    var units: MutableList<InitiateTestJson>? = null
    var handleAttemptsOnInitiate: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          units = mutableListOfInitiateTestJsonAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("_units", "units", reader)
        }
        1 -> {
          handleAttemptsOnInitiate = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("handle_attempts_on_initiate", "handle_attempts_on_initiate", reader)
        }
      }
    }
    reader.endObject()
    val result = InitiateTestRequestJson()
    // Example: {"units": []} replaces the list with the parsed empty list, while {} keeps the list
    // the constructor created.
    result.units = units ?: result.units
    result.handleAttemptsOnInitiate = handleAttemptsOnInitiate ?: result.handleAttemptsOnInitiate
    return result
  }

  public override fun toString(): String = "GeneratedJsonAdapter(InitiateTestRequestJson)"
}

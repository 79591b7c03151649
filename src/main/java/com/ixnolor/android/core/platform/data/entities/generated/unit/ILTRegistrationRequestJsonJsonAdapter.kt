/*
 * Converts ILTRegistrationRequestJson to and from a JSON object keyed action, unit_id and
 * event_id. Reading collects values into locals while scanning keys, then applies only those that
 * appeared. Writing always emits all three names in the same order. The action value goes through
 * whatever adapter Moshi supplies for ILTRegistrationAction.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.ixnolor.android.core.domain.entities.unit.ILTRegistrationAction

internal class ILTRegistrationRequestJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<ILTRegistrationRequestJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("action", "unit_id", "event_id")

  private val nullableILTRegistrationActionAdapter: JsonAdapter<ILTRegistrationAction?> =
      moshi.adapter(ILTRegistrationAction::class.java, emptySet(), "action")

  /**
   * This one Int adapter serves both unit_id and event_id.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "unit_id")

  override fun toString(): String = "GeneratedJsonAdapter(ILTRegistrationRequestJson)"

  override fun fromJson(reader: JsonReader): ILTRegistrationRequestJson {
    var action: ILTRegistrationAction? = null
    var unitId: Int? = null
    var eventId: Int? = null
    var action_set = false
    var unitId_set = false
    var eventId_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      // For example, {"event_id":7,"extra":true,"unit_id":null} gives index 2, then -1, then 1. As
      // a result eventId becomes 7, extra is skipped, unitId stays null but is marked set, and
      // action is left untouched.
      when (reader.selectName(options)) {
        0 -> {
          action = nullableILTRegistrationActionAdapter.fromJson(reader)
          action_set = true
        }
        1 -> {
          unitId = nullableIntAdapter.fromJson(reader)
          unitId_set = true
        }
        2 -> {
          eventId = nullableIntAdapter.fromJson(reader)
          eventId_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ILTRegistrationRequestJson().apply {
      if (action_set) {
        this.action = action
      }
      if (unitId_set) {
        this.unitId = unitId
      }
      if (eventId_set) {
        this.eventId = eventId
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: ILTRegistrationRequestJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null properties are still given a name; whether they appear as JSON null in the output
    // follows the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("action")
    nullableILTRegistrationActionAdapter.toJson(writer, value_.action)
    writer.name("unit_id")
    nullableIntAdapter.toJson(writer, value_.unitId)
    writer.name("event_id")
    nullableIntAdapter.toJson(writer, value_.eventId)
    writer.endObject()
  }
}

/*
 * Converts ILTRegistrationResponseJson to and from JSON with six keys. fromJson scans the object
 * once and dispatches each recognised key by its options index to a value adapter. It buffers each
 * result together with a presence flag, then creates the object and copies over only the present
 * values. Nested error and registration objects are read and written by the adapters Moshi returns
 * for their classes, so ILTRegistrationJson goes through its own adapter. toJson writes all six
 * names in a fixed order.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.ixnolor.android.core.domain.entities.unit.ILTRegistrationAction

internal class ILTRegistrationResponseJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<ILTRegistrationResponseJson>() {
  /**
   * The index order here, success at 0 through registration at 5, must match the numbered when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "action", "error",
      "event_id", "unit_id", "registration")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "success")

  private val nullableILTRegistrationActionAdapter: JsonAdapter<ILTRegistrationAction?> =
      moshi.adapter(ILTRegistrationAction::class.java, emptySet(), "action")

  private val nullableILTRegistrationErrorJsonAdapter: JsonAdapter<ILTRegistrationErrorJson?> =
      moshi.adapter(ILTRegistrationErrorJson::class.java, emptySet(), "_error")

  /**
   * This adapter is shared by event_id and unit_id, since both are nullable Int values.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "event_id")

  private val nullableILTRegistrationJsonAdapter: JsonAdapter<ILTRegistrationJson?> =
      moshi.adapter(ILTRegistrationJson::class.java, emptySet(), "_registration")

  override fun toString(): String = "GeneratedJsonAdapter(ILTRegistrationResponseJson)"

  override fun fromJson(reader: JsonReader): ILTRegistrationResponseJson {
    var success: Boolean? = null
    var action: ILTRegistrationAction? = null
    var error: ILTRegistrationErrorJson? = null
    var eventId: Int? = null
    var unitId: Int? = null
    var registration: ILTRegistrationJson? = null
    var success_set = false
    var action_set = false
    var error_set = false
    var eventId_set = false
    var unitId_set = false
    var registration_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      // For example, {"success":true,"foo":1,"registration":null} hits index 0, then -1, then 5.
      // success becomes true, foo is consumed and dropped, registration is set to null, and the
      // other four properties stay null.
      when (reader.selectName(options)) {
        0 -> {
          success = nullableBooleanAdapter.fromJson(reader)
          success_set = true
        }
        1 -> {
          action = nullableILTRegistrationActionAdapter.fromJson(reader)
          action_set = true
        }
        2 -> {
          error = nullableILTRegistrationErrorJsonAdapter.fromJson(reader)
          error_set = true
        }
        3 -> {
          eventId = nullableIntAdapter.fromJson(reader)
          eventId_set = true
        }
        4 -> {
          unitId = nullableIntAdapter.fromJson(reader)
          unitId_set = true
        }
        5 -> {
          registration = nullableILTRegistrationJsonAdapter.fromJson(reader)
          registration_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject requires every name inside the object to have been consumed, which the -1 branch
    // ensures by skipping both the name and its value.
    reader.endObject()
    // The JSON keys error and registration land in the underscore-prefixed properties, matching
    // the @Json names on the class.
    return ILTRegistrationResponseJson().apply {
      if (success_set) {
        this.success = success
      }
      if (action_set) {
        this.action = action
      }
      if (error_set) {
        this._error = error
      }
      if (eventId_set) {
        this.eventId = eventId
      }
      if (unitId_set) {
        this.unitId = unitId
      }
      if (registration_set) {
        this._registration = registration
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: ILTRegistrationResponseJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null properties are still written with their name; whether they show up as JSON null depends
    // on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value_.success)
    writer.name("action")
    nullableILTRegistrationActionAdapter.toJson(writer, value_.action)
    writer.name("error")
    nullableILTRegistrationErrorJsonAdapter.toJson(writer, value_._error)
    writer.name("event_id")
    nullableIntAdapter.toJson(writer, value_.eventId)
    writer.name("unit_id")
    nullableIntAdapter.toJson(writer, value_.unitId)
    writer.name("registration")
    nullableILTRegistrationJsonAdapter.toJson(writer, value_._registration)
    writer.endObject()
  }
}

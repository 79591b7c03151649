/*
 * Converts ILTSessionJson objects to and from JSON objects with a fixed set of snake_case keys,
 * using one adapter per value type obtained from Moshi at construction. toJson writes all
 * twenty-one keys in one fixed order, while fromJson reads them in any order, holds the values in
 * locals and then copies them onto a new ILTSessionJson. Several keys are paired with properties
 * of other names, such as "linked_id" with capacity and "color" with timezone, and both directions
 * use the same pairing. Absent keys leave the constructor defaults in place, and explicit nulls
 * overwrite them.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.ixnolor.android.core.domain.entities.unit.ILTSessionType

class ILTSessionJsonJsonAdapter(moshi: Moshi) : JsonAdapter<ILTSessionJson>() {

  /**
   * The position of each name here is the index selectName returns, so the branches 0 to 20 in
   * fromJson depend on this order; inserting or moving a name shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id", 
      "linked_id", 
      "owner_id", 
      "branch_id", 
      "unit_id", 
      "start_timestamp", 
      "duration_minutes", 
      "session_type", 
      "name", 
      "multiname", 
      "capacity", 
      "registered_users", 
      "description", 
      "instructor", 
      "color", 
      "location", 
      "visibility", 
      "audience", 
      "recurring", 
      "webinar_url", 
      "earliest_join_timestamp"
  )

  /**
   * Adapter for the primitive int, used only for id; its fromJson result is checked for null so
   * that a JSON null for id is rejected rather than stored.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "id")

  /**
   * Each nullable adapter is shared by every property of its type, so one instance serves the
   * seven nullable Int keys and another the eight String keys.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
      "linked_id")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
      emptySet(), "start_timestamp")

  private val nullableILTSessionTypeAdapter: JsonAdapter<ILTSessionType?> =
      moshi.adapter<ILTSessionType?>(ILTSessionType::class.java, emptySet(), "session_type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "name")

  private val nullableInstructorJsonAdapter: JsonAdapter<InstructorJson?> =
      moshi.adapter<InstructorJson?>(InstructorJson::class.java, emptySet(), "_instructor")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "recurring")

  /**
   * Writes the properties to [JsonWriter] with correct field order.
   */
  override fun toJson(writer: JsonWriter, value_: ILTSessionJson?) {
    // A null object is refused rather than written as JSON null; callers that need null support
    // wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its value is null; whether that null then appears in the
    // output or is dropped along with its name depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    this.intAdapter.toJson(writer, value_.id)
    writer.name("linked_id")
    // Keys and properties are paired here exactly as in fromJson, for example "linked_id" to
    // capacity and "owner_id" to availableSeats; changing a pairing on only one side makes a
    // written session read back into different properties.
    this.nullableIntAdapter.toJson(writer, value_.capacity)
    writer.name("owner_id")
    this.nullableIntAdapter.toJson(writer, value_.availableSeats)
    writer.name("branch_id")
    this.nullableIntAdapter.toJson(writer, value_.registeredCount)
    writer.name("unit_id")
    this.nullableIntAdapter.toJson(writer, value_.waitlistCount)
    writer.name("start_timestamp")
    this.nullableLongAdapter.toJson(writer, value_.startTimestamp)
    writer.name("duration_minutes")
    this.nullableIntAdapter.toJson(writer, value_.durationMinutes)
    writer.name("session_type")
    this.nullableILTSessionTypeAdapter.toJson(writer, value_.type)
    writer.name("name")
    this.nullableStringAdapter.toJson(writer, value_.name)
    writer.name("multiname")
    this.nullableStringAdapter.toJson(writer, value_.joinUrl)
    writer.name("capacity")
    this.nullableIntAdapter.toJson(writer, value_.capacityLimit)
    writer.name("registered_users")
    this.nullableIntAdapter.toJson(writer, value_.minimumAttendees)
    writer.name("description")
    this.nullableStringAdapter.toJson(writer, value_.description)
    writer.name("instructor")
    // The nested instructor object is handed to the adapter Moshi supplies for InstructorJson.
    this.nullableInstructorJsonAdapter.toJson(writer, value_._instructor)
    writer.name("color")
    this.nullableStringAdapter.toJson(writer, value_.timezone)
    writer.name("location")
    this.nullableStringAdapter.toJson(writer, value_.location)
    writer.name("visibility")
    this.nullableStringAdapter.toJson(writer, value_.meetingUrl)
    writer.name("audience")
    this.nullableStringAdapter.toJson(writer, value_.hostUrl)
    writer.name("recurring")
    this.nullableBooleanAdapter.toJson(writer, value_.registrationOpen)
    writer.name("webinar_url")
    this.nullableStringAdapter.toJson(writer, value_.recordingUrl)
    writer.name("earliest_join_timestamp")
    this.nullableLongAdapter.toJson(writer, value_.endTimestamp)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ILTSessionJson)"

  /**
   * Reads an object from a [JsonReader].
   */
  override fun fromJson(reader: JsonReader): ILTSessionJson {
    // Values are held in locals until the whole object has been read, so the target is only built
    // once parsing has succeeded.
    var id: Int? = null
    var linked_id: Int? = null
    var owner_id: Int? = null
    var branch_id: Int? = null
    var unit_id: Int? = null
    var start_timestamp: Long? = null
    var duration_minutes: Int? = null
    var session_type: ILTSessionType? = null
    var name: String? = null
    var multiname: String? = null
    var capacity: Int? = null
    var registered_users: Int? = null
    var description: String? = null
    var _instructor: InstructorJson? = null
    var color: String? = null
    var location: String? = null
    var visibility: String? = null
    var audience: String? = null
    var recurring: Boolean? = null
    var webinar_url: String? = null
    var earliest_join_timestamp: Long? = null
    // Each flag becomes 1 once its key is seen. This separates an absent key, which keeps the
    // constructor default, from a key given as JSON null, which overwrites the default with null.
    // id needs no flag because a null id is rejected, so a null local can only mean the key was
    // absent.
    var linked_id_set: Int = 0
    var owner_id_set: Int = 0
    var branch_id_set: Int = 0
    var unit_id_set: Int = 0
    var start_timestamp_set: Int = 0
    var duration_minutes_set: Int = 0
    var session_type_set: Int = 0
    var name_set: Int = 0
    var multiname_set: Int = 0
    var capacity_set: Int = 0
    var registered_users_set: Int = 0
    var description_set: Int = 0
    var _instructor_set: Int = 0
    var color_set: Int = 0
    var location_set: Int = 0
    var visibility_set: Int = 0
    var audience_set: Int = 0
    var recurring_set: Int = 0
    var webinar_url_set: Int = 0
    var earliest_join_timestamp_set: Int = 0
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the matching name in options, or -1 for a name not listed
      // there.
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys and their values, including nested objects or arrays, are skipped so that
          // extra fields in the input do not fail the parse.
          reader.skipValue()
        }
        0 -> {
          // A JSON null for id throws a JsonDataException that names the key and the reader path;
          // if id appears twice, the later value wins.
          id = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          // Nullable keys accept JSON null and still mark the key as seen.
          linked_id = this.nullableIntAdapter.fromJson(reader)
          linked_id_set = 1
         }
        2 -> {
          owner_id = this.nullableIntAdapter.fromJson(reader)
          owner_id_set = 1
         }
        3 -> {
          branch_id = this.nullableIntAdapter.fromJson(reader)
          branch_id_set = 1
         }
        4 -> {
          unit_id = this.nullableIntAdapter.fromJson(reader)
          unit_id_set = 1
         }
        5 -> {
          start_timestamp = this.nullableLongAdapter.fromJson(reader)
          start_timestamp_set = 1
         }
        6 -> {
          duration_minutes = this.nullableIntAdapter.fromJson(reader)
          duration_minutes_set = 1
         }
        7 -> {
          session_type = this.nullableILTSessionTypeAdapter.fromJson(reader)
          session_type_set = 1
         }
        8 -> {
          name = this.nullableStringAdapter.fromJson(reader)
          name_set = 1
         }
        9 -> {
          multiname = this.nullableStringAdapter.fromJson(reader)
          multiname_set = 1
         }
        10 -> {
          capacity = this.nullableIntAdapter.fromJson(reader)
          capacity_set = 1
         }
        11 -> {
          registered_users = this.nullableIntAdapter.fromJson(reader)
          registered_users_set = 1
         }
        12 -> {
          description = this.nullableStringAdapter.fromJson(reader)
          description_set = 1
         }
        13 -> {
          _instructor = this.nullableInstructorJsonAdapter.fromJson(reader)
          _instructor_set = 1
         }
        14 -> {
          color = this.nullableStringAdapter.fromJson(reader)
          color_set = 1
         }
        15 -> {
          location = this.nullableStringAdapter.fromJson(reader)
          location_set = 1
         }
        16 -> {
          visibility = this.nullableStringAdapter.fromJson(reader)
          visibility_set = 1
         }
        17 -> {
          audience = this.nullableStringAdapter.fromJson(reader)
          audience_set = 1
         }
        18 -> {
          recurring = this.nullableBooleanAdapter.fromJson(reader)
          recurring_set = 1
         }
        19 -> {
          webinar_url = this.nullableStringAdapter.fromJson(reader)
          webinar_url_set = 1
         }
        20 -> {
          earliest_join_timestamp = this.nullableLongAdapter.fromJson(reader)
          earliest_join_timestamp_set = 1
         }
      }
    }
    reader.endObject()
    // The object is created with its defaults first, and then each value read from the input is
    // copied over it.
    val result = ILTSessionJson()
    result.id = id ?: result.id
    // Example: {"id": 1, "linked_id": null} sets capacity to null, whereas {"id": 1} leaves
    // capacity at its default.
    if (linked_id_set != 0) {
      result.capacity = linked_id
    }
    if (owner_id_set != 0) {
      result.availableSeats = owner_id
    }
    if (branch_id_set != 0) {
      result.registeredCount = branch_id
    }
    if (unit_id_set != 0) {
      result.waitlistCount = unit_id
    }
    if (start_timestamp_set != 0) {
      result.startTimestamp = start_timestamp
    }
    if (duration_minutes_set != 0) {
      result.durationMinutes = duration_minutes
    }
    if (session_type_set != 0) {
      result.type = session_type
    }
    if (name_set != 0) {
      result.name = name
    }
    if (multiname_set != 0) {
      result.joinUrl = multiname
    }
    if (capacity_set != 0) {
      result.capacityLimit = capacity
    }
    if (registered_users_set != 0) {
      result.minimumAttendees = registered_users
    }
    if (description_set != 0) {
      result.description = description
    }
    if (_instructor_set != 0) {
      result._instructor = _instructor
    }
    if (color_set != 0) {
      result.timezone = color
    }
    if (location_set != 0) {
      result.location = location
    }
    if (visibility_set != 0) {
      result.meetingUrl = visibility
    }
    if (audience_set != 0) {
      result.hostUrl = audience
    }
    if (recurring_set != 0) {
      result.registrationOpen = recurring
    }
    if (webinar_url_set != 0) {
      result.recordingUrl = webinar_url
    }
    if (earliest_join_timestamp_set != 0) {
      result.endTimestamp = earliest_join_timestamp
    }
    return result
  }
}

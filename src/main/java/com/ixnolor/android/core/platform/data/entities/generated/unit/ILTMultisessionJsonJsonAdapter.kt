/*
 * Converts ILTMultisessionJson to and from a JSON object with fourteen snake_case keys, reusing
 * one adapter per value type; for example, nullableStringAdapter serves name, multiname, color,
 * description and location. fromJson collects each key into a local plus a set flag, then builds a
 * new ILTMultisessionJson and copies only the values that were present. id is the one key whose
 * value is required: it has no flag, and reading null for it throws. toJson writes all fourteen
 * keys in the same order as options.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.ixnolor.android.core.domain.entities.unit.ILTSessionType

public class ILTMultisessionJsonJsonAdapter(moshi: Moshi) : JsonAdapter<ILTMultisessionJson>() {
  /**
   * Each name's position is the index selectName returns, so branches 0 to 13 in fromJson depend
   * on this order; inserting a name shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "multiname", "registration", "color",
      "start_timestamp", "capacity", "registered_users", "duration_minutes", "description", "session_type", "location",
      "instructor", "sessions")

  /**
   * This non-nullable Int adapter is used only for id, unlike nullableIntAdapter, which serves
   * capacity, registered_users and duration_minutes.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

  private val nullableILTRegistrationJsonAdapter: JsonAdapter<ILTRegistrationJson?> = moshi.adapter(ILTRegistrationJson::class.java,
      emptySet(), "_registration")

  /**
   * javaObjectType asks Moshi for the boxed Long adapter, which accepts a JSON null and returns it
   * as null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "start_timestamp")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "capacity")

  private val nullableILTSessionTypeAdapter: JsonAdapter<ILTSessionType?> = moshi.adapter(ILTSessionType::class.java,
      emptySet(), "session_type")

  private val nullableInstructorJsonAdapter: JsonAdapter<InstructorJson?> = moshi.adapter(InstructorJson::class.java,
      emptySet(), "_instructor")

  private val nullableMutableListOfILTSessionJsonAdapter: JsonAdapter<MutableList<ILTSessionJson>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, ILTSessionJson::class.java), emptySet(), "_sessions")

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ILTMultisessionJson").append(')')
    }

  public override fun fromJson(reader: JsonReader): ILTMultisessionJson {
    // Each set flag records whether its key appeared, in order: set_tmp0 for name through
    // set_tmp12 for sessions. id has no flag.
    var set_tmp0: Boolean = false
    var set_tmp1: Boolean = false
    var set_tmp2: Boolean = false
    var set_tmp3: Boolean = false
    var set_tmp4: Boolean = false
    var set_tmp5: Boolean = false
    var set_tmp6: Boolean = false
    var set_tmp7: Boolean = false
    var set_tmp8: Boolean = false
    var set_tmp9: Boolean = false
    var set_tmp10: Boolean = false
    var set_tmp11: Boolean = false
    var set_tmp12: Boolean = false
    // Every local starts as null, so after the loop a null can mean either "not sent" or "sent as
    // null"; the flags tell those two cases apart.
    var id: Int? = null
    var name: String? = null
    var multiname: String? = null
    var registration: ILTRegistrationJson? = null
    var color: String? = null
    var startTimestamp: Long? = null
    var capacity: Int? = null
    var registeredUsers: Int? = null
    var durationMinutes: Int? = null
    var description: String? = null
    var sessionType: ILTSessionType? = null
    var location: String? = null
    var instructor: InstructorJson? = null
    var sessions: MutableList<ILTSessionJson>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites its earlier value, and its flag stays true.
      when (reader.selectName(options)) {
        0 -> {
          id = intAdapter.fromJson(reader)
          // Util.missingProperty builds an exception naming id, which is thrown so that a null id
          // is rejected rather than stored.
          if (id == null) throw Util.missingProperty("id", "id", reader)
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          set_tmp0 = true
        }
        2 -> {
          multiname = nullableStringAdapter.fromJson(reader)
          set_tmp1 = true
        }
        3 -> {
          registration = nullableILTRegistrationJsonAdapter.fromJson(reader)
          set_tmp2 = true
        }
        4 -> {
          color = nullableStringAdapter.fromJson(reader)
          set_tmp3 = true
        }
        5 -> {
          startTimestamp = nullableLongAdapter.fromJson(reader)
          set_tmp4 = true
        }
        6 -> {
          capacity = nullableIntAdapter.fromJson(reader)
          set_tmp5 = true
        }
        7 -> {
          registeredUsers = nullableIntAdapter.fromJson(reader)
          set_tmp6 = true
        }
        8 -> {
          durationMinutes = nullableIntAdapter.fromJson(reader)
          set_tmp7 = true
        }
        9 -> {
          description = nullableStringAdapter.fromJson(reader)
          set_tmp8 = true
        }
        10 -> {
          sessionType = nullableILTSessionTypeAdapter.fromJson(reader)
          set_tmp9 = true
        }
        11 -> {
          location = nullableStringAdapter.fromJson(reader)
          set_tmp10 = true
        }
        12 -> {
          instructor = nullableInstructorJsonAdapter.fromJson(reader)
          set_tmp11 = true
        }
        13 -> {
          sessions = nullableMutableListOfILTSessionJsonAdapter.fromJson(reader)
          set_tmp12 = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are dropped together with their whole value, nested or not, so the loop
          // resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The object is built only after endObject succeeds, so malformed input ends in an exception
    // and never in a partly filled result.
    return ILTMultisessionJson().apply {
      // Example: {} leaves id at its default of 0, while {"id": 7} sets it to 7.
      this.id = id ?: this.id
      // Flagged assignment: {"name": null} writes null, while an absent name keeps the
      // constructor's null. The result is the same here because every default is null, but the
      // pattern keeps explicitly sent values distinct from absent ones.
      if (set_tmp0) {
        this.name = name
      }
      if (set_tmp1) {
        this.multiname = multiname
      }
      if (set_tmp2) {
        this.registration = registration
      }
      if (set_tmp3) {
        this.color = color
      }
      if (set_tmp4) {
        this.startTimestamp = startTimestamp
      }
      if (set_tmp5) {
        this.capacity = capacity
      }
      if (set_tmp6) {
        this.registeredUsers = registeredUsers
      }
      if (set_tmp7) {
        this.durationMinutes = durationMinutes
      }
      if (set_tmp8) {
        this.description = description
      }
      if (set_tmp9) {
        this.sessionType = sessionType
      }
      if (set_tmp10) {
        this.location = location
      }
      if (set_tmp11) {
        this.instructor = instructor
      }
      if (set_tmp12) {
        this.sessions = sessions
      }
    }
  }

  public override fun toJson(writer: JsonWriter, value: ILTMultisessionJson?) {
    // A null value throws instead of writing JSON null; callers must wrap this adapter with
    // nullSafe() to allow it.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written even when their values are null; whether those null entries reach the
    // output depends on the writer's serializeNulls setting.
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("multiname")
    nullableStringAdapter.toJson(writer, value.multiname)
    writer.name("registration")
    nullableILTRegistrationJsonAdapter.toJson(writer, value.registration)
    writer.name("color")
    nullableStringAdapter.toJson(writer, value.color)
    writer.name("start_timestamp")
    nullableLongAdapter.toJson(writer, value.startTimestamp)
    writer.name("capacity")
    nullableIntAdapter.toJson(writer, value.capacity)
    writer.name("registered_users")
    nullableIntAdapter.toJson(writer, value.registeredUsers)
    writer.name("duration_minutes")
    nullableIntAdapter.toJson(writer, value.durationMinutes)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("session_type")
    nullableILTSessionTypeAdapter.toJson(writer, value.sessionType)
    writer.name("location")
    nullableStringAdapter.toJson(writer, value.location)
    writer.name("instructor")
    nullableInstructorJsonAdapter.toJson(writer, value.instructor)
    writer.name("sessions")
    nullableMutableListOfILTSessionJsonAdapter.toJson(writer, value.sessions)
    writer.endObject()
  }
}

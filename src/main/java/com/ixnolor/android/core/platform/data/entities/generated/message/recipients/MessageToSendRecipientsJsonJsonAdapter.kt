/*
 * Reads and writes MessageToSendRecipientsJson, mapping snake_case keys such as
 * instructor_course_ids to the class's camelCase fields. fromJson collects values and presence
 * flags in locals, then builds the object and assigns only the keys that appeared. toJson writes
 * all seven keys in options order. The five ID keys share a String adapter and the two flags share
 * a Boolean adapter; unknown keys are skipped.
 */
package com.ixnolor.android.core.platform.data.entities.generated.message.recipients

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MessageToSendRecipientsJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MessageToSendRecipientsJson>() {
  /**
   * Indexes 0 to 6 follow this order and must match the when branches in fromJson. For example,
   * system_admins yields 5 and all_users yields 6, the reverse of their order in the
   * search-recipients adapter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("instructor_course_ids",
      "members_course_ids", "branch_ids", "group_ids", "user_ids", "system_admins",
      "all_users")

  /**
   * The ID fields are read as plain strings, so a JSON array or object at those keys makes parsing
   * fail instead of being converted.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "instructor_course_ids")

  /**
   * Boxed Boolean, so a JSON null is accepted and stored as null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "system_admins")

  override fun toString(): String = buildString(49) { append("GeneratedJsonAdapter(MessageToSendRecipientsJson)") }

  override fun fromJson(reader: JsonReader): MessageToSendRecipientsJson {
    // Values wait here until the object is fully read. The flags record which keys were present,
    // even when they were present as null.
    var _instructorCourseIds: String? = null
    var _membersCourseIds: String? = null
    var _branchIds: String? = null
    var _groupIds: String? = null
    var _userIds: String? = null
    var _systemAdmins: Boolean? = null
    var _allUsers: Boolean? = null
    var __instructorCourseIds_Set = false
    var __membersCourseIds_Set = false
    var __branchIds_Set = false
    var __groupIds_Set = false
    var __userIds_Set = false
    var __systemAdmins_Set = false
    var __allUsers_Set = false

    reader.beginObject()
    // Later duplicates of a key overwrite earlier ones.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          _instructorCourseIds = nullableStringAdapter.fromJson(reader)
          __instructorCourseIds_Set = true
        }

        1 -> {
          _membersCourseIds = nullableStringAdapter.fromJson(reader)
          __membersCourseIds_Set = true
        }

        2 -> {
          _branchIds = nullableStringAdapter.fromJson(reader)
          __branchIds_Set = true
        }

        3 -> {
          _groupIds = nullableStringAdapter.fromJson(reader)
          __groupIds_Set = true
        }

        4 -> {
          _userIds = nullableStringAdapter.fromJson(reader)
          __userIds_Set = true
        }

        5 -> {
          _systemAdmins = nullableBooleanAdapter.fromJson(reader)
          __systemAdmins_Set = true
        }

        6 -> {
          _allUsers = nullableBooleanAdapter.fromJson(reader)
          __allUsers_Set = true
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: input {"user_ids":"5","all_users":null} sets userIds to "5" and allUsers to null.
    // The other five fields stay at their constructor value of null.
    val _result = MessageToSendRecipientsJson()
    if (__instructorCourseIds_Set) {
      _result.instructorCourseIds = _instructorCourseIds
    }
    if (__membersCourseIds_Set) {
      _result.membersCourseIds = _membersCourseIds
    }
    if (__branchIds_Set) {
      _result.branchIds = _branchIds
    }
    if (__groupIds_Set) {
      _result.groupIds = _groupIds
    }
    if (__userIds_Set) {
      _result.userIds = _userIds
    }
    if (__systemAdmins_Set) {
      _result.systemAdmins = _systemAdmins
    }
    if (__allUsers_Set) {
      _result.allUsers = _allUsers
    }
    return _result
  }

  /**
   * Mirrors the options order. A null root throws, so callers that may hold null must wrap the
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: MessageToSendRecipientsJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("instructor_course_ids")
    nullableStringAdapter.toJson(writer, value_.instructorCourseIds)
    writer.name("members_course_ids")
    nullableStringAdapter.toJson(writer, value_.membersCourseIds)
    writer.name("branch_ids")
    nullableStringAdapter.toJson(writer, value_.branchIds)
    writer.name("group_ids")
    nullableStringAdapter.toJson(writer, value_.groupIds)
    writer.name("user_ids")
    nullableStringAdapter.toJson(writer, value_.userIds)
    writer.name("system_admins")
    nullableBooleanAdapter.toJson(writer, value_.systemAdmins)
    writer.name("all_users")
    nullableBooleanAdapter.toJson(writer, value_.allUsers)
    writer.endObject()
  }
}

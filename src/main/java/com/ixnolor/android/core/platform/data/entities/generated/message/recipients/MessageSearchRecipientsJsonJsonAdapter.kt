/*
 * Converts between JSON objects and MessageSearchRecipientsJson with Moshi. fromJson reads each
 * known key into a local and raises a matching presence flag. It then builds a fresh object and
 * copies over only the keys that appeared, so an absent key keeps the class's own default while an
 * explicit null overwrites it. The four recipient lists share one list adapter, and the two flags
 * share one Boolean adapter. toJson passes every one of the six values, null included, to its
 * adapter in a fixed order. Both directions reach the object's properties only through the private
 * extension accessors at the bottom.
 */
package com.ixnolor.android.core.platform.data.entities.generated.message.recipients

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
class MessageSearchRecipientsJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MessageSearchRecipientsJson>() {
  /**
   * The key order fixes the indexes that selectName returns: courses is 0 and system_admins is 5,
   * matching the branches in fromJson. Reordering keys here therefore requires renumbering those
   * branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("courses", "groups",
      "branches", "users", "all_users", "system_admins")

  /**
   * This adapter is shared by all four list keys. The type is built with
   * Types.newParameterizedType because the element type of MutableList<MessageRecipientInfoJson>
   * is not available at runtime from a class literal. The last argument is a property name that
   * Moshi uses in error messages.
   */
  private val nullableMutableListOfMessageRecipientInfoJsonAdapter:
      JsonAdapter<MutableList<MessageRecipientInfoJson>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, MessageRecipientInfoJson::class.java),
      emptySet(), "_courses")

  /**
   * Uses the boxed Boolean class so that a JSON null comes back as null instead of failing. Serves
   * both all_users and system_admins.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "all_users")

  override fun toString(): String = buildString(49) { append("GeneratedJsonAdapter(MessageSearchRecipientsJson)") }

  override fun fromJson(reader: JsonReader): MessageSearchRecipientsJson {
    // Values wait in these locals until the whole object has been read. The matching _Set flags
    // tell a key sent as null apart from a key that was absent, since both leave the local null.
    var _courses: MutableList<MessageRecipientInfoJson>? = null
    var _groups: MutableList<MessageRecipientInfoJson>? = null
    var _branches: MutableList<MessageRecipientInfoJson>? = null
    var _users: MutableList<MessageRecipientInfoJson>? = null
    var _allUsers: Boolean? = null
    var _systemAdmins: Boolean? = null
    var __courses_Set = false
    var __groups_Set = false
    var __branches_Set = false
    var __users_Set = false
    var __allUsers_Set = false
    var __systemAdmins_Set = false

    reader.beginObject()
    // A key repeated in the input is read each time, and the last occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          _courses = nullableMutableListOfMessageRecipientInfoJsonAdapter.fromJson(reader)
          __courses_Set = true
        }

        1 -> {
          _groups = nullableMutableListOfMessageRecipientInfoJsonAdapter.fromJson(reader)
          __groups_Set = true
        }

        2 -> {
          _branches = nullableMutableListOfMessageRecipientInfoJsonAdapter.fromJson(reader)
          __branches_Set = true
        }

        3 -> {
          _users = nullableMutableListOfMessageRecipientInfoJsonAdapter.fromJson(reader)
          __users_Set = true
        }

        4 -> {
          _allUsers = nullableBooleanAdapter.fromJson(reader)
          __allUsers_Set = true
        }

        5 -> {
          _systemAdmins = nullableBooleanAdapter.fromJson(reader)
          __systemAdmins_Set = true
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The object is built with the no-argument constructor first, so whatever defaults the class
    // sets survive for keys missing from the input.
    val _result = MessageSearchRecipientsJson()
    // Example: {"courses": null} sets courses to null, while {} leaves courses at whatever the
    // constructor assigned.
    if (__courses_Set) {
      _result.setCourses(_courses)
    }
    if (__groups_Set) {
      _result.setGroups(_groups)
    }
    if (__branches_Set) {
      _result.setBranches(_branches)
    }
    if (__users_Set) {
      _result.setUsers(_users)
    }
    if (__allUsers_Set) {
      _result.setAllUsers(_allUsers)
    }
    if (__systemAdmins_Set) {
      _result.setSystemAdmins(_systemAdmins)
    }
    return _result
  }

  /**
   * Writes all six keys in the same order as options, whatever their values. A null root value is
   * rejected with NullPointerException.
   */
  override fun toJson(writer: JsonWriter, value_: MessageSearchRecipientsJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("courses")
    nullableMutableListOfMessageRecipientInfoJsonAdapter.toJson(writer, value_.getCourses())
    writer.name("groups")
    nullableMutableListOfMessageRecipientInfoJsonAdapter.toJson(writer, value_.getGroups())
    writer.name("branches")
    nullableMutableListOfMessageRecipientInfoJsonAdapter.toJson(writer, value_.getBranches())
    writer.name("users")
    nullableMutableListOfMessageRecipientInfoJsonAdapter.toJson(writer, value_.getUsers())
    writer.name("all_users")
    nullableBooleanAdapter.toJson(writer, value_.getAllUsers())
    writer.name("system_admins")
    nullableBooleanAdapter.toJson(writer, value_.getSystemAdmins())
    writer.endObject()
  }
}

// The accessors this adapter calls, on the JSON class's properties.
private fun MessageSearchRecipientsJson.getCourses() = courses
private fun MessageSearchRecipientsJson.setCourses(value: MutableList<MessageRecipientInfoJson>?) { courses = value }
private fun MessageSearchRecipientsJson.getGroups() = groups
private fun MessageSearchRecipientsJson.setGroups(value: MutableList<MessageRecipientInfoJson>?) { groups = value }
private fun MessageSearchRecipientsJson.getBranches() = branches
private fun MessageSearchRecipientsJson.setBranches(value: MutableList<MessageRecipientInfoJson>?) { branches = value }
private fun MessageSearchRecipientsJson.getUsers() = users
private fun MessageSearchRecipientsJson.setUsers(value: MutableList<MessageRecipientInfoJson>?) { users = value }
private fun MessageSearchRecipientsJson.getAllUsers() = isEnabled
private fun MessageSearchRecipientsJson.setAllUsers(value: Boolean?) { isEnabled = value }
private fun MessageSearchRecipientsJson.getSystemAdmins() = isVisible
private fun MessageSearchRecipientsJson.setSystemAdmins(value: Boolean?) { isVisible = value }

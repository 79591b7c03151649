/*
 * Converts UserProfilePermissionsJson to and from a JSON object whose keys are the thirteen
 * snake_case flag names. Reading walks the object once, matches each key against a fixed options
 * table, and buffers each value in a local with a flag marking the key as seen. Only after the
 * closing brace does it build the object and copy the seen values across. Writing emits all
 * thirteen keys in the same fixed order. Both directions depend on the options table, the
 * when-branch indices and the property assignments staying aligned.
 */
package com.ixnolor.android.core.platform.data.entities.generated.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserProfilePermissionsJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserProfilePermissionsJson>() {
  /**
   * Key order fixes the indices selectName returns: 0 is message_view and 12 is user_events_view.
   * Inserting a key shifts every later branch in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message_view",
      "message_send_admin", "message_send_instructors", "message_send_cgb", "message_send_all",
      "discussion_view", "discussion_create", "discussion_comment", "course_complete",
      "domain_user_view", "domain_users_view", "domain_statistics_view", "user_events_view")

  /**
   * The boxed java.lang.Boolean type lets JSON null decode to null instead of failing. This one
   * instance serves every flag, not just message_view.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "message_view")

  override fun toString(): String = "GeneratedJsonAdapter(UserProfilePermissionsJson)"

  /**
   * The reader must be positioned at a JSON object, or beginObject throws. Example:
   * {"course_complete": true, "x": [1]} selects index 8 and skips "x", giving course_complete true
   * and every other flag null.
   */
  override fun fromJson(reader: JsonReader): UserProfilePermissionsJson {
    var messageView: Boolean? = null
    var messageSendAdmin: Boolean? = null
    var messageSendInstructors: Boolean? = null
    var messageSendCgb: Boolean? = null
    var messageSendAll: Boolean? = null
    var discussionView: Boolean? = null
    var discussionCreate: Boolean? = null
    var discussionComment: Boolean? = null
    var courseComplete: Boolean? = null
    var domainUserView: Boolean? = null
    // Buffers the value for option index 10, which is assigned to domain_users_view when the
    // object is built.
    var alvoNixView: Boolean? = null
    var domainStatisticsView: Boolean? = null
    var userEventsView: Boolean? = null
    // Set flags separate a key sent as JSON null from a missing key. Only seen keys overwrite a
    // property, so a missing key keeps the property's initializer, which is null here.
    var messageViewSet: Boolean = false
    var messageSendAdminSet: Boolean = false
    var messageSendInstructorsSet: Boolean = false
    var messageSendCgbSet: Boolean = false
    var messageSendAllSet: Boolean = false
    var discussionViewSet: Boolean = false
    var discussionCreateSet: Boolean = false
    var discussionCommentSet: Boolean = false
    var courseCompleteSet: Boolean = false
    var domainUserViewSet: Boolean = false
    var alvoNixViewSet: Boolean = false
    var domainStatisticsViewSet: Boolean = false
    var userEventsViewSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName consumes a matched name and returns its index. On no match it returns -1
      // without consuming the name, hence the skipName call. A repeated key overwrites the earlier
      // value, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> {
          messageView = nullableBooleanAdapter.fromJson(reader)
          messageViewSet = true
        }
        1 -> {
          messageSendAdmin = nullableBooleanAdapter.fromJson(reader)
          messageSendAdminSet = true
        }
        2 -> {
          messageSendInstructors = nullableBooleanAdapter.fromJson(reader)
          messageSendInstructorsSet = true
        }
        3 -> {
          messageSendCgb = nullableBooleanAdapter.fromJson(reader)
          messageSendCgbSet = true
        }
        4 -> {
          messageSendAll = nullableBooleanAdapter.fromJson(reader)
          messageSendAllSet = true
        }
        5 -> {
          discussionView = nullableBooleanAdapter.fromJson(reader)
          discussionViewSet = true
        }
        6 -> {
          discussionCreate = nullableBooleanAdapter.fromJson(reader)
          discussionCreateSet = true
        }
        7 -> {
          discussionComment = nullableBooleanAdapter.fromJson(reader)
          discussionCommentSet = true
        }
        8 -> {
          courseComplete = nullableBooleanAdapter.fromJson(reader)
          courseCompleteSet = true
        }
        9 -> {
          domainUserView = nullableBooleanAdapter.fromJson(reader)
          domainUserViewSet = true
        }
        10 -> {
          alvoNixView = nullableBooleanAdapter.fromJson(reader)
          alvoNixViewSet = true
        }
        11 -> {
          domainStatisticsView = nullableBooleanAdapter.fromJson(reader)
          domainStatisticsViewSet = true
        }
        12 -> {
          userEventsView = nullableBooleanAdapter.fromJson(reader)
          userEventsViewSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Discards the whole value, including nested objects or arrays, so unknown keys are
          // ignored unless the reader is configured to fail on unknown names.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The instance is created only after the object closes, so a parse error partway through
    // throws before any object exists.
    return UserProfilePermissionsJson().apply {
      if (messageViewSet) {
        this.message_view = messageView
      }
      if (messageSendAdminSet) {
        this.message_send_admin = messageSendAdmin
      }
      if (messageSendInstructorsSet) {
        this.message_send_instructors = messageSendInstructors
      }
      if (messageSendCgbSet) {
        this.message_send_cgb = messageSendCgb
      }
      if (messageSendAllSet) {
        this.message_send_all = messageSendAll
      }
      if (discussionViewSet) {
        this.discussion_view = discussionView
      }
      if (discussionCreateSet) {
        this.discussion_create = discussionCreate
      }
      if (discussionCommentSet) {
        this.discussion_comment = discussionComment
      }
      if (courseCompleteSet) {
        this.course_complete = courseComplete
      }
      if (domainUserViewSet) {
        this.domain_user_view = domainUserView
      }
      if (alvoNixViewSet) {
        this.domain_users_view = alvoNixView
      }
      if (domainStatisticsViewSet) {
        this.domain_statistics_view = domainStatisticsView
      }
      if (userEventsViewSet) {
        this.user_events_view = userEventsView
      }
    }
  }

  /**
   * This adapter is not null-safe; a caller that must write null has to wrap it with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: UserProfilePermissionsJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its property is null. Whether null entries reach the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("message_view")
    nullableBooleanAdapter.toJson(writer, value_.message_view)
    writer.name("message_send_admin")
    nullableBooleanAdapter.toJson(writer, value_.message_send_admin)
    writer.name("message_send_instructors")
    nullableBooleanAdapter.toJson(writer, value_.message_send_instructors)
    writer.name("message_send_cgb")
    nullableBooleanAdapter.toJson(writer, value_.message_send_cgb)
    writer.name("message_send_all")
    nullableBooleanAdapter.toJson(writer, value_.message_send_all)
    writer.name("discussion_view")
    nullableBooleanAdapter.toJson(writer, value_.discussion_view)
    writer.name("discussion_create")
    nullableBooleanAdapter.toJson(writer, value_.discussion_create)
    writer.name("discussion_comment")
    nullableBooleanAdapter.toJson(writer, value_.discussion_comment)
    writer.name("course_complete")
    nullableBooleanAdapter.toJson(writer, value_.course_complete)
    writer.name("domain_user_view")
    nullableBooleanAdapter.toJson(writer, value_.domain_user_view)
    writer.name("domain_users_view")
    nullableBooleanAdapter.toJson(writer, value_.domain_users_view)
    writer.name("domain_statistics_view")
    nullableBooleanAdapter.toJson(writer, value_.domain_statistics_view)
    writer.name("user_events_view")
    nullableBooleanAdapter.toJson(writer, value_.user_events_view)
    writer.endObject()
  }
}

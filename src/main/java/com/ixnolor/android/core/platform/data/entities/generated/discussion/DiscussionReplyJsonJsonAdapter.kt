/*
 * Reads and writes DiscussionReplyJson objects using the slot-then-apply pattern. Eleven keys are
 * matched by table index and their values held in locals. Once the object is closed, a fresh
 * DiscussionReplyJson receives only the values whose keys appeared. Delegate adapters are looked
 * up once per value type at construction and shared by all keys of that type. toJson names all
 * eleven keys in table order. With @JsonClass on DiscussionReplyJson, Moshi can resolve this
 * adapter for the elements of the replies list read by DiscussionJsonJsonAdapter.
 */
package com.ixnolor.android.core.platform.data.entities.generated.discussion

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.ixnolor.android.core.platform.data.entities.generated.attachment.AttachmentJson
import com.ixnolor.android.core.platform.data.entities.generated.message.MessageSenderJson

//noinspection SpellCheckingInspection
class DiscussionReplyJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DiscussionReplyJson>() {
  /**
   * Index order drives the when branches in fromJson. Key to property: body_simplified→permalink,
   * body→displayName, parent_id→replyCount, timestamp→updatedTime, timestamp_formatted→url,
   * can_be_modified_before_timestamp→lastActivityTime, votes_count→pinnedOrder, voted→isLocked.
   * unsentBody has no entry.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "body_simplified",
      "body",
      "sender",
      "parent_id",
      "timestamp",
      "timestamp_formatted",
      "can_be_modified_before_timestamp",
      "attachment",
      "votes_count",
      "voted")

  /**
   * Only id uses the non-null adapter, so a JSON null for id makes fromJson fail. The nullable Int
   * adapter below serves both parent_id and votes_count, and the nullable Long adapter serves both
   * timestamp and can_be_modified_before_timestamp.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      setOf(), """id""")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      setOf(), """body_simplified""")

  private val nullableMessageSenderJsonAdapter: JsonAdapter<MessageSenderJson?> = moshi.adapter(MessageSenderJson::class.java,
      setOf(), "_sender")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      setOf(), """parent_id""")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      setOf(), """timestamp""")

  private val nullableAttachmentJsonAdapter: JsonAdapter<AttachmentJson?> = moshi.adapter(AttachmentJson::class.java,
      setOf(), "_attachment")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      setOf(), """voted""")

  /**
   * 41 = 21 for GeneratedJsonAdapter( + 19 for DiscussionReplyJson + 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("DiscussionReplyJson").append(')')
  }

  @Suppress("DEPRECATION")
  override fun fromJson(reader: JsonReader): DiscussionReplyJson {
    var result0: Int? = null
    var result1: String? = null
    var result2: String? = null
    var result3: MessageSenderJson? = null
    var result4: Int? = null
    var result5: Long? = null
    var result6: String? = null
    var result7: Long? = null
    var result8: AttachmentJson? = null
    var result9: Int? = null
    var result10: Boolean? = null
    // Flags start at 1 because id needs none: a non-null result0 already proves the key was
    // present.
    var isSet1 = false
    var isSet2 = false
    var isSet3 = false
    var isSet4 = false
    var isSet5 = false
    var isSet6 = false
    var isSet7 = false
    var isSet8 = false
    var isSet9 = false
    var isSet10 = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          result0 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          result1 = nullableStringAdapter.fromJson(reader)
          isSet1 = true
        }
        2 -> {
          result2 = nullableStringAdapter.fromJson(reader)
          isSet2 = true
        }
        3 -> {
          result3 = nullableMessageSenderJsonAdapter.fromJson(reader)
          isSet3 = true
        }
        4 -> {
          result4 = nullableIntAdapter.fromJson(reader)
          isSet4 = true
        }
        5 -> {
          result5 = nullableLongAdapter.fromJson(reader)
          isSet5 = true
        }
        6 -> {
          result6 = nullableStringAdapter.fromJson(reader)
          isSet6 = true
        }
        7 -> {
          result7 = nullableLongAdapter.fromJson(reader)
          isSet7 = true
        }
        8 -> {
          result8 = nullableAttachmentJsonAdapter.fromJson(reader)
          isSet8 = true
        }
        9 -> {
          result9 = nullableIntAdapter.fromJson(reader)
          isSet9 = true
        }
        10 -> {
          result10 = nullableBooleanAdapter.fromJson(reader)
          isSet10 = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var result: DiscussionReplyJson? = null
    result = DiscussionReplyJson().apply {
        // A missing id leaves the field initializer's 0, so {"body":"x"} reads as id 0 with
        // displayName x and everything else null.
        this.id = result0 ?: this.id
       }
    // Every other field in DiscussionReplyJson starts as null, so assigning a present null and
    // skipping an absent key give the same object. The flags make a difference only if a default
    // becomes non-null.
    if (isSet1) {
      result.permalink = result1
    }
    if (isSet2) {
      result.displayName = result2
    }
    if (isSet3) {
      result._sender = result3
    }
    if (isSet4) {
      result.replyCount = result4
    }
    if (isSet5) {
      result.updatedTime = result5
    }
    if (isSet6) {
      result.url = result6
    }
    if (isSet7) {
      result.lastActivityTime = result7
    }
    if (isSet8) {
      result._attachment = result8
    }
    if (isSet9) {
      result.pinnedOrder = result9
    }
    if (isSet10) {
      result.isLocked = result10
    }
    return result
  }

  /**
   * Names the same eleven keys in table order, each paired with the property fromJson fills, so
   * unsentBody is never written.
   */
  override fun toJson(writer: JsonWriter, value_: DiscussionReplyJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("body_simplified")
    nullableStringAdapter.toJson(writer, value_.permalink)
    writer.name("body")
    nullableStringAdapter.toJson(writer, value_.displayName)
    writer.name("sender")
    nullableMessageSenderJsonAdapter.toJson(writer, value_._sender)
    writer.name("parent_id")
    // replyCount goes out under parent_id and pinnedOrder under votes_count, matching how they
    // were read.
    nullableIntAdapter.toJson(writer, value_.replyCount)
    writer.name("timestamp")
    nullableLongAdapter.toJson(writer, value_.updatedTime)
    writer.name("timestamp_formatted")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("can_be_modified_before_timestamp")
    nullableLongAdapter.toJson(writer, value_.lastActivityTime)
    writer.name("attachment")
    nullableAttachmentJsonAdapter.toJson(writer, value_._attachment)
    writer.name("votes_count")
    nullableIntAdapter.toJson(writer, value_.pinnedOrder)
    writer.name("voted")
    nullableBooleanAdapter.toJson(writer, value_.isLocked)
    writer.endObject()
  }
}

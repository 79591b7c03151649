/*
 * Converts discussion JSON objects to and from DiscussionJson using Moshi's streaming JsonReader
 * and JsonWriter. At construction it looks up one delegate adapter per distinct value type from
 * the given Moshi, and both directions reuse them. fromJson matches each key against a fixed name
 * table and keeps every value in a local slot. Only after the closing brace does it build a
 * DiscussionJson and copy in the slots whose keys appeared. toJson walks the same eighteen keys in
 * the same order and writes each one from its property, so the key-to-property pairing in both
 * methods must be kept in step.
 */
package com.ixnolor.android.core.platform.data.entities.generated.discussion

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.ixnolor.android.core.domain.entities.discussion.DiscussionTopicVisibility
import com.ixnolor.android.core.platform.data.entities.generated.attachment.AttachmentJson
import com.ixnolor.android.core.platform.data.entities.generated.message.MessageSenderJson
import com.ixnolor.android.core.platform.data.entities.generated.message.recipients.MessageRecipientsJson

//noinspection SpellCheckingInspection
class DiscussionJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DiscussionJson>() {
  /**
   * selectName returns the position of the matched key in this table, and that position picks the
   * when branch in fromJson, so inserting or reordering a name shifts every later branch. Several
   * keys fill properties with other names: body_simplified fills url, body fills description,
   * viewed fills pinned, timestamp_formatted fills excerpt, last_reply_timestamp fills updatedAt,
   * last_reply_timestamp_formatted fills authorName, last_reply_from_formatted fills lastReplyAt,
   * total_replies fills replyCount, and can_be_modified_before_timestamp fills lastModified.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "title",
      "body_simplified",
      "body",
      "viewed",
      "timestamp",
      "timestamp_formatted",
      "last_reply_timestamp",
      "last_reply_timestamp_formatted",
      "last_reply_from_formatted",
      "sender",
      "recipients",
      "attachment",
      "audience_options",
      "visibility_options",
      "total_replies",
      "replies",
      "can_be_modified_before_timestamp")

  /**
   * Only id uses this non-null Int adapter, so a JSON null for id makes fromJson fail instead of
   * storing null. Each adapter here is shared by every key of its type. The trailing string only
   * labels the lookup for Moshi's error messages, so nullableStringAdapter also serves body,
   * body_simplified and the formatted strings.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      setOf(), """id""")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      setOf(), """title""")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      setOf(), """viewed""")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      setOf(), """timestamp""")

  private val nullableMessageSenderJsonAdapter: JsonAdapter<MessageSenderJson?> = moshi.adapter(MessageSenderJson::class.java,
      setOf(), "_sender")

  private val nullableMessageRecipientsJsonAdapter: JsonAdapter<MessageRecipientsJson?> = moshi.adapter(MessageRecipientsJson::class.java,
      setOf(), "_recipients")

  private val nullableAttachmentJsonAdapter: JsonAdapter<AttachmentJson?> = moshi.adapter(AttachmentJson::class.java,
      setOf(), "_attachment")

  private val nullableDiscussionAudienceOptionsJsonAdapter: JsonAdapter<DiscussionAudienceOptionsJson?> = moshi.adapter(DiscussionAudienceOptionsJson::class.java,
      setOf(), "_audience_options")

  private val nullableDiscussionTopicVisibilityAdapter: JsonAdapter<DiscussionTopicVisibility?> = moshi.adapter(DiscussionTopicVisibility::class.java,
      setOf(), "visibility_options")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      setOf(), "total_replies")

  /**
   * Moshi resolves this List<DiscussionReplyJson> type to its collection adapter, which reads each
   * array element through the DiscussionReplyJson adapter.
   */
  private val nullableMutableListOfDiscussionReplyJsonAdapter: JsonAdapter<MutableList<DiscussionReplyJson>?> = moshi.adapter(Types.newParameterizedType(List::class.java, DiscussionReplyJson::class.java),
      setOf(), "_replies")

  /**
   * The capacity of 36 is the exact output length: 21 for GeneratedJsonAdapter(, 14 for
   * DiscussionJson and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("DiscussionJson").append(')')
  }

  @Suppress("DEPRECATION")
  override fun fromJson(reader: JsonReader): DiscussionJson {
    // Values wait in these slots until the closing brace, because DiscussionJson is created only
    // after the whole object has been read.
    var result0: Int? = null
    var result1: String? = null
    var result2: String? = null
    var result3: String? = null
    var result4: Boolean? = null
    var result5: Long? = null
    var result6: String? = null
    var result7: Long? = null
    var result8: String? = null
    var result9: String? = null
    var result10: MessageSenderJson? = null
    var result11: MessageRecipientsJson? = null
    var result12: AttachmentJson? = null
    var result13: DiscussionAudienceOptionsJson? = null
    var result14: DiscussionTopicVisibility? = null
    var result15: Int? = null
    var result16: MutableList<DiscussionReplyJson>? = null
    var result17: Long? = null
    // Each flag records that its key appeared, even with a null value. A present null therefore
    // overwrites the constructor default, while an absent key leaves it alone. id has no flag
    // because null is refused for it, so a non-null result0 already means the key was seen.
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
    var isSet11 = false
    var isSet12 = false
    var isSet13 = false
    var isSet14 = false
    var isSet15 = false
    var isSet16 = false
    var isSet17 = false
    reader.beginObject()
    while (reader.hasNext()) {
      // When a key repeats, its branch runs again and the later value replaces the earlier one.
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
          result3 = nullableStringAdapter.fromJson(reader)
          isSet3 = true
        }
        4 -> {
          result4 = nullableBooleanAdapter.fromJson(reader)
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
          result8 = nullableStringAdapter.fromJson(reader)
          isSet8 = true
        }
        9 -> {
          result9 = nullableStringAdapter.fromJson(reader)
          isSet9 = true
        }
        10 -> {
          result10 = nullableMessageSenderJsonAdapter.fromJson(reader)
          isSet10 = true
        }
        11 -> {
          result11 = nullableMessageRecipientsJsonAdapter.fromJson(reader)
          isSet11 = true
        }
        12 -> {
          result12 = nullableAttachmentJsonAdapter.fromJson(reader)
          isSet12 = true
        }
        13 -> {
          result13 = nullableDiscussionAudienceOptionsJsonAdapter.fromJson(reader)
          isSet13 = true
        }
        14 -> {
          result14 = nullableDiscussionTopicVisibilityAdapter.fromJson(reader)
          isSet14 = true
        }
        15 -> {
          result15 = nullableIntAdapter.fromJson(reader)
          isSet15 = true
        }
        16 -> {
          result16 = nullableMutableListOfDiscussionReplyJsonAdapter.fromJson(reader)
          isSet16 = true
        }
        17 -> {
          result17 = nullableLongAdapter.fromJson(reader)
          isSet17 = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested object or array, so unknown
          // keys of any shape are passed over.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var result: DiscussionJson? = null
    result = DiscussionJson().apply {
        // A missing id keeps whatever DiscussionJson() set it to; only a present, non-null id
        // replaces it.
        this.id = result0 ?: this.id
       }
    // For example, {"title": null} sets title to null, whereas {} leaves title as the constructor
    // made it. The same holds for every flag-guarded assignment below.
    if (isSet1) {
      result.title = result1
    }
    if (isSet2) {
      result.url = result2
    }
    if (isSet3) {
      result.description = result3
    }
    if (isSet4) {
      result.pinned = result4
    }
    if (isSet5) {
      result.createdAt = result5
    }
    if (isSet6) {
      result.excerpt = result6
    }
    if (isSet7) {
      result.updatedAt = result7
    }
    if (isSet8) {
      result.authorName = result8
    }
    if (isSet9) {
      result.lastReplyAt = result9
    }
    if (isSet10) {
      result.sender = result10
    }
    if (isSet11) {
      result.recipients = result11
    }
    if (isSet12) {
      result.attachment = result12
    }
    if (isSet13) {
      result.audienceOptions = result13
    }
    if (isSet14) {
      result.visibility = result14
    }
    if (isSet15) {
      result.replyCount = result15
    }
    if (isSet16) {
      result._replies = result16
    }
    if (isSet17) {
      result.lastModified = result17
    }
    return result
  }

  /**
   * Names all eighteen keys in the same order and with the same key-to-property pairing as
   * fromJson, so changing a mapping means changing both methods. A null value_ is refused here;
   * callers that may pass null need the nullSafe() wrapper the message names.
   */
  override fun toJson(writer: JsonWriter, value_: DiscussionJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("body_simplified")
    // Mirrors the reading side: url is written back under body_simplified, description under body
    // and pinned under viewed.
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("body")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("viewed")
    nullableBooleanAdapter.toJson(writer, value_.pinned)
    writer.name("timestamp")
    nullableLongAdapter.toJson(writer, value_.createdAt)
    writer.name("timestamp_formatted")
    nullableStringAdapter.toJson(writer, value_.excerpt)
    writer.name("last_reply_timestamp")
    nullableLongAdapter.toJson(writer, value_.updatedAt)
    writer.name("last_reply_timestamp_formatted")
    nullableStringAdapter.toJson(writer, value_.authorName)
    writer.name("last_reply_from_formatted")
    nullableStringAdapter.toJson(writer, value_.lastReplyAt)
    writer.name("sender")
    nullableMessageSenderJsonAdapter.toJson(writer, value_.sender)
    writer.name("recipients")
    nullableMessageRecipientsJsonAdapter.toJson(writer, value_.recipients)
    writer.name("attachment")
    nullableAttachmentJsonAdapter.toJson(writer, value_.attachment)
    writer.name("audience_options")
    nullableDiscussionAudienceOptionsJsonAdapter.toJson(writer, value_.audienceOptions)
    writer.name("visibility_options")
    nullableDiscussionTopicVisibilityAdapter.toJson(writer, value_.visibility)
    writer.name("total_replies")
    nullableIntAdapter.toJson(writer, value_.replyCount)
    writer.name("replies")
    nullableMutableListOfDiscussionReplyJsonAdapter.toJson(writer, value_._replies)
    writer.name("can_be_modified_before_timestamp")
    nullableLongAdapter.toJson(writer, value_.lastModified)
    writer.endObject()
  }
}

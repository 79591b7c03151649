/*
 * Maps DiscussionReplyToSendJson to and from a JSON object with four keys. No key is required, so
 * {} reads back as an instance with every field null, and an unknown key is skipped. Values are
 * held in locals until the object closes, then copied into a new instance only when their key
 * appeared.
 */
package com.ixnolor.android.core.platform.data.entities.generated.discussion

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

//noinspection SpellCheckingInspection
class DiscussionReplyToSendJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DiscussionReplyToSendJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("discussion_id",
      "parent_id",
      "attachment_id",
      "reply_text")

  /**
   * Shared by the three id keys; only reply_text uses the string adapter below.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      setOf(), "discussion_id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      setOf(), "reply_text")

  /**
   * 47 = 21 for GeneratedJsonAdapter( + 25 for DiscussionReplyToSendJson + 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("DiscussionReplyToSendJson").append(')')
  }

  @Suppress("DEPRECATION")
  override fun fromJson(reader: JsonReader): DiscussionReplyToSendJson {
    var result0: Int? = null
    var result1: Int? = null
    var result2: Int? = null
    var result3: String? = null
    // The flags start at 0 here because no field is required. Since every field defaults to null,
    // a present null and an absent key give the same result.
    var isSet0 = false
    var isSet1 = false
    var isSet2 = false
    var isSet3 = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          result0 = nullableIntAdapter.fromJson(reader)
          isSet0 = true
        }
        1 -> {
          result1 = nullableIntAdapter.fromJson(reader)
          isSet1 = true
        }
        2 -> {
          result2 = nullableIntAdapter.fromJson(reader)
          isSet2 = true
        }
        3 -> {
          result3 = nullableStringAdapter.fromJson(reader)
          isSet3 = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var result: DiscussionReplyToSendJson? = null
    result = DiscussionReplyToSendJson()
    if (isSet0) {
      result.discussionId = result0
    }
    if (isSet1) {
      result.parentId = result1
    }
    if (isSet2) {
      result.attachmentId = result2
    }
    if (isSet3) {
      result.replyText = result3
    }
    return result
  }

  /**
   * Names discussion_id, parent_id, attachment_id and reply_text in that order, the same order as
   * the read table; a null value_ is refused.
   */
  override fun toJson(writer: JsonWriter, value_: DiscussionReplyToSendJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("discussion_id")
    nullableIntAdapter.toJson(writer, value_.discussionId)
    writer.name("parent_id")
    nullableIntAdapter.toJson(writer, value_.parentId)
    writer.name("attachment_id")
    nullableIntAdapter.toJson(writer, value_.attachmentId)
    writer.name("reply_text")
    nullableStringAdapter.toJson(writer, value_.replyText)
    writer.endObject()
  }
}

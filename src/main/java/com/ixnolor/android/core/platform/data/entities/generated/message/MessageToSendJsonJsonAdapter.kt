/*
 * Reads and writes the body for sending a message or a reply. fromJson collects each key into a
 * local plus a presence flag, then builds a new MessageToSendJson and copies in only the keys that
 * appeared, so absent keys keep the class defaults. toJson writes all five keys, mapping
 * attachmentId and replyId to "attachment_id" and "reply_id".
 */
package com.ixnolor.android.core.platform.data.entities.generated.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.ixnolor.android.core.platform.data.entities.generated.message.recipients.MessageToSendRecipientsJson

class MessageToSendJsonJsonAdapter(moshi: Moshi) : JsonAdapter<MessageToSendJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "body", "attachment_id", "recipients", "reply_id")

    /**
     * Only title uses the non-null adapter; the last argument of each lookup names the first
     * property that needs that type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "body")
    /**
     * One Int adapter serves both attachment_id and reply_id.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "attachment_id")
    private val nullableMessageToSendRecipientsJsonAdapter: JsonAdapter<MessageToSendRecipientsJson?> = moshi.adapter(MessageToSendRecipientsJson::class.java, emptySet(), "recipients")

    override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(").append("MessageToSendJson").append(')') }

    override fun fromJson(reader: JsonReader): MessageToSendJson {
        var _title: String? = null
        var _body: String? = null
        var _attachmentId: Int? = null
        var _recipients: MessageToSendRecipientsJson? = null
        var _replyId: Int? = null
        var _bodyIsPresent = false
        var _attachmentIdIsPresent = false
        var _recipientsIsPresent = false
        var _replyIdIsPresent = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null title throws the JsonDataException from Util.unexpectedNull,
                    // naming the key and path. A missing title is not checked and keeps the class
                    // default.
                    _title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                }
                1 -> {
                    _body = nullableStringAdapter.fromJson(reader)
                    // For body, attachment_id, recipients and reply_id, the flag is set even for
                    // an explicit null, which is then copied onto the result.
                    _bodyIsPresent = true
                }
                2 -> {
                    _attachmentId = nullableIntAdapter.fromJson(reader)
                    _attachmentIdIsPresent = true
                }
                3 -> {
                    _recipients = nullableMessageToSendRecipientsJsonAdapter.fromJson(reader)
                    _recipientsIsPresent = true
                }
                4 -> {
                    _replyId = nullableIntAdapter.fromJson(reader)
                    _replyIdIsPresent = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val _value = MessageToSendJson()
        // _title is null only when the key never appeared, because an explicit null already threw
        // in the loop.
        _value.title = _title ?: _value.title
        // Each of these four defaults to null, so an absent key and an explicit null give the same
        // field value; the flags only make a difference to a property with a non-null default.
        if (_bodyIsPresent) {
            _value.body = _body
        }
        if (_attachmentIdIsPresent) {
            _value.attachmentId = _attachmentId
        }
        if (_recipientsIsPresent) {
            _value.recipients = _recipients
        }
        if (_replyIdIsPresent) {
            _value.replyId = _replyId
        }
        return _value
    }

    override fun toJson(writer: JsonWriter, value_: MessageToSendJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        // title is non-null in the class, so the non-null adapter writes it without a check.
        stringAdapter.toJson(writer, value_.title)
        writer.name("body")
        nullableStringAdapter.toJson(writer, value_.body)
        writer.name("attachment_id")
        nullableIntAdapter.toJson(writer, value_.attachmentId)
        writer.name("recipients")
        nullableMessageToSendRecipientsJsonAdapter.toJson(writer, value_.recipients)
        writer.name("reply_id")
        nullableIntAdapter.toJson(writer, value_.replyId)
        writer.endObject()
    }
}

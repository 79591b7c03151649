/*
 * Reads and writes MessageJson in one pass over the object's keys. fromJson creates the
 * MessageJson first and assigns each matched key straight into it, because every property is a
 * mutable var whose default already covers an absent key. toJson writes all eleven keys in the
 * order of options. The nested sender, recipients and attachment objects go through the adapters
 * Moshi returns for their types.
 */
package com.ixnolor.android.core.platform.data.entities.generated.message

import com.ixnolor.android.core.platform.data.entities.generated.attachment.AttachmentJson
import com.ixnolor.android.core.platform.data.entities.generated.message.recipients.MessageRecipientsJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MessageJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MessageJson>() {
    /**
     * Key order here fixes the case numbers in fromJson; for example, "body_simplified" is 3 and
     * "timestamp_formatted" is 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "body",
        "body_simplified", "viewed", "timestamp", "timestamp_formatted", "sender", "recipients",
        "attachment", "folder")

    /**
     * id is a non-null Int but is read through a boxed, nullable adapter, so a JSON null can be
     * caught and ignored instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "id")

    /**
     * One String adapter serves title, body, body_simplified, timestamp_formatted and folder.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "title")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "viewed")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "timestamp")

    private val nullableMessageSenderJsonAdapter: JsonAdapter<MessageSenderJson?> =
        moshi.adapter(MessageSenderJson::class.java, emptySet(), "sender")

    private val nullableMessageRecipientsJsonAdapter: JsonAdapter<MessageRecipientsJson?> =
        moshi.adapter(MessageRecipientsJson::class.java, emptySet(), "recipients")

    private val nullableAttachmentJsonAdapter: JsonAdapter<AttachmentJson?> =
        moshi.adapter(AttachmentJson::class.java, emptySet(), "attachment")

    override fun toString(): String = "GeneratedJsonAdapter(MessageJson)"

    override fun fromJson(reader: JsonReader): MessageJson {
        val result = MessageJson()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null id keeps the current value: 0 from the constructor, or an earlier id
                // if the key repeats.
                0 -> result.id = nullableIntAdapter.fromJson(reader) ?: result.id
                // The other keys assign even a null, so when a key repeats, its last occurrence
                // wins.
                1 -> result.title = nullableStringAdapter.fromJson(reader)
                2 -> result.body = nullableStringAdapter.fromJson(reader)
                3 -> result.bodySimplified = nullableStringAdapter.fromJson(reader)
                4 -> result.viewed = nullableBooleanAdapter.fromJson(reader)
                5 -> result.timestamp = nullableLongAdapter.fromJson(reader)
                6 -> result.timestampFormatted = nullableStringAdapter.fromJson(reader)
                7 -> result.sender = nullableMessageSenderJsonAdapter.fromJson(reader)
                8 -> result.recipients = nullableMessageRecipientsJsonAdapter.fromJson(reader)
                9 -> result.attachment = nullableAttachmentJsonAdapter.fromJson(reader)
                10 -> result.folder = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName leaves a name it does not match unread, so skipName must come
                    // before skipValue to keep the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return result
    }

    override fun toJson(writer: JsonWriter, value_: MessageJson?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        // id is boxed for the nullable adapter but is never null, so "id" is always written.
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("title")
        // A null value still goes through the adapter; with serializeNulls off, Moshi's JsonWriter
        // drops the pending name, so the key is omitted from the output.
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("body")
        nullableStringAdapter.toJson(writer, value_.body)
        writer.name("body_simplified")
        nullableStringAdapter.toJson(writer, value_.bodySimplified)
        writer.name("viewed")
        nullableBooleanAdapter.toJson(writer, value_.viewed)
        writer.name("timestamp")
        nullableLongAdapter.toJson(writer, value_.timestamp)
        writer.name("timestamp_formatted")
        nullableStringAdapter.toJson(writer, value_.timestampFormatted)
        writer.name("sender")
        nullableMessageSenderJsonAdapter.toJson(writer, value_.sender)
        writer.name("recipients")
        nullableMessageRecipientsJsonAdapter.toJson(writer, value_.recipients)
        writer.name("attachment")
        nullableAttachmentJsonAdapter.toJson(writer, value_.attachment)
        writer.name("folder")
        nullableStringAdapter.toJson(writer, value_.folder)
        writer.endObject()
    }
}

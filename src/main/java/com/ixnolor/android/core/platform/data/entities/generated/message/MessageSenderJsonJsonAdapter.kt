/*
 * Reads and writes MessageSenderJson, mapping name_formatted to fullName and avatar to avatarUrl.
 * fromJson fills a new instance in place as keys arrive and skips unknown ones. toJson writes all
 * five keys in the order of options.
 */
package com.ixnolor.android.core.platform.data.entities.generated.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MessageSenderJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MessageSenderJson>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "name_formatted", "first_name", "last_name", "avatar")

    /**
     * A boxed adapter lets fromJson see a JSON null for the non-null id.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "id")

    /**
     * Shared by all four string keys; "fullName" is only the first property that uses it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "fullName")

    override fun toString(): String = "GeneratedJsonAdapter(MessageSenderJson)"

    override fun fromJson(reader: JsonReader): MessageSenderJson {
        val result = MessageSenderJson()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null id keeps 0 from the constructor, so a sender sent without an id reads as
                // id 0.
                0 -> result.id = nullableIntAdapter.fromJson(reader) ?: result.id
                1 -> result.fullName = nullableStringAdapter.fromJson(reader)
                2 -> result.firstName = nullableStringAdapter.fromJson(reader)
                3 -> result.lastName = nullableStringAdapter.fromJson(reader)
                4 -> result.avatarUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unmatched name is still unread after selectName, so skipping the name and
                    // then the value moves the reader to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return result
    }

    override fun toJson(writer: JsonWriter, value_: MessageSenderJson?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        // id is boxed but never null, so it is always written, even when it is still 0.
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("name_formatted")
        nullableStringAdapter.toJson(writer, value_.fullName)
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.avatarUrl)
        writer.endObject()
    }
}

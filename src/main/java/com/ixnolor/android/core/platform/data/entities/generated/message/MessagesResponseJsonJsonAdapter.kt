/*
 * Converts between MessagesResponseJson and a JSON object with the keys "messages" and "total"
 * using Moshi. fromJson walks the object once and matches each key against the options table by
 * index. It hands the value to either a List<MessageJson> adapter or a nullable Int adapter, and
 * records whether each key was seen. Only after the closing brace does it build the result and
 * copy in the values it saw. toJson writes both keys in a fixed order through the same two child
 * adapters.
 */
package com.ixnolor.android.core.platform.data.entities.generated.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MessagesResponseJsonJsonAdapter(moshi: Moshi) : JsonAdapter<MessagesResponseJson>() {

    /**
     * Position in this list is the number the when branches in fromJson test: 0 is "messages" and
     * 1 is "total". Reordering these names without renumbering the branches would swap the fields.
     */
    private val options = JsonReader.Options.of(
        "messages",
        "total"
    )

    private val nullableMutableListOfMessageJsonAdapter =
        moshi.adapter<List<MessageJson>?>(

            Types.newParameterizedType(
                List::class.java,
                MessageJson::class.java
            ),

            emptySet(),

            "_messages"
        )

    private val nullableIntAdapter =
        moshi.adapter<Int?>(

            Int::class.javaObjectType,

            emptySet(),

            "total"
        )

    override fun toString(): String {

        return "GeneratedJsonAdapter(MessagesResponseJson)"
    }

    override fun fromJson(reader: JsonReader): MessagesResponseJson {

        // The present flags tell a missing key apart from an explicit JSON null: {"total": null}
        // sets total to null, while {} leaves total at whatever MessagesResponseJson's constructor
        // gave it.
        var messagesPresent = false

        var messagesValue: List<MessageJson>? = null

        var totalPresent = false

        var totalValue: Int? = null

        reader.beginObject()

        while (reader.hasNext()) {

            when (reader.selectName(options)) {

                0 -> {
                    messagesValue =
                        nullableMutableListOfMessageJsonAdapter.fromJson(reader)

                    // A repeated key is parsed again, and the later value replaces the earlier
                    // one.
                    messagesPresent = true
                }

                1 -> {
                    totalValue =
                        nullableIntAdapter.fromJson(reader)

                    totalPresent = true
                }

                -1 -> {
                    // Unknown name, skip it.

                    reader.skipName()

                    // skipValue consumes the whole value, nested arrays and objects included, so
                    // the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        val result = MessagesResponseJson()

        if (messagesPresent) {

            result.messages =
                messagesValue
        }

        if (totalPresent) {

            result.total =
                totalValue
        }

        return result
    }

    override fun toJson(writer: JsonWriter, value_: MessagesResponseJson?) {

        if (value_ == null) {

            // A null model is refused here; callers that may hold null must wrap this adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        // Both keys are always named, even when the field is null; what gets written for a null
        // value is left to the child adapter and the writer.
        writer.name("messages")

        nullableMutableListOfMessageJsonAdapter.toJson(writer, value_.messages)

        writer.name("total")

        nullableIntAdapter.toJson(writer, value_.total)

        writer.endObject()
    }
}

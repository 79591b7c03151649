/*
 * Reads and writes SingleMessageResponseJson as a JSON object with "success" and "message".
 * fromJson scans the keys in one pass, sending "success" to a primitive Boolean adapter and
 * "message" to a nullable MessageJson adapter, then builds the object after endObject. Unlike
 * message, success has no present flag: its nullable holder doubles as the marker, and a missing
 * key keeps the field's false default. toJson always writes both keys.
 */
package com.ixnolor.android.core.platform.data.entities.generated.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SingleMessageResponseJsonJsonAdapter(moshi: Moshi) : JsonAdapter<SingleMessageResponseJson>() {

    private val options = JsonReader.Options.of(
        "success",
        "message"
    )

    private val booleanAdapter =
        moshi.adapter<Boolean>(

            Boolean::class.javaPrimitiveType!!,

            emptySet(),

            "success"
        )

    private val nullableMessageJsonAdapter =
        moshi.adapter<MessageJson?>(

            MessageJson::class.java,

            emptySet(),

            "_message"
        )

    override fun toString(): String {

        return "GeneratedJsonAdapter(SingleMessageResponseJson)"
    }

    override fun fromJson(reader: JsonReader): SingleMessageResponseJson {

        // This stays null only when "success" is absent, because a JSON null for it throws below;
        // the fallback after the loop relies on that.
        var successValue: Boolean? = null

        var messagePresent = false

        var messageValue: MessageJson? = null

        reader.beginObject()

        while (reader.hasNext()) {

            when (reader.selectName(options)) {

                0 -> {
                    successValue =
                        booleanAdapter.fromJson(reader)

                    if (
                        successValue == null
                    ) {

                        // Util.unexpectedNull builds a JsonDataException naming the property and
                        // the reader's path, so {"success": null} fails the whole parse instead of
                        // defaulting.
                        throw Util.unexpectedNull(
                            "success",
                            "success",
                            reader
                        )
                    }
                }

                1 -> {
                    messageValue =
                        nullableMessageJsonAdapter.fromJson(reader)

                    // The flag lets an explicit {"message": null} overwrite the field, while a
                    // missing key leaves the class initializer's value; both end as null today.
                    messagePresent = true
                }

                -1 -> {
                    // Unknown name, skip it.

                    reader.skipName()

                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        val result = SingleMessageResponseJson()

        // Example: {"message": {...}} leaves successValue null, so result.success keeps its
        // initial false, while {"success": true} sets it to true.
        result.success =
            successValue
                ?: result.success

        if (messagePresent) {

            result.message =
                messageValue
        }

        return result
    }

    override fun toJson(writer: JsonWriter, value_: SingleMessageResponseJson?) {

        if (value_ == null) {

            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("success")

        // success is a non-null Boolean, so it is always written as true or false.
        booleanAdapter.toJson(writer, value_.success)

        writer.name("message")

        nullableMessageJsonAdapter.toJson(writer, value_.message)

        writer.endObject()
    }
}

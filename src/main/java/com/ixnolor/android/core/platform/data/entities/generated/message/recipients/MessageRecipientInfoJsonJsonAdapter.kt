/*
 * Maps a recipient JSON object to MessageRecipientInfoJson and back. The eight JSON keys are
 * snake_case and do not all match the field names: "id" fills recipientId, and "name_formatted",
 * "first_name", "last_name" and "user_name" fill the camelCase fields. fromJson reads keys in any
 * order and hands Int, String and RecipientType values to three child adapters. It tracks for each
 * key whether it appeared, and builds the object only after endObject. toJson writes all eight
 * keys in the order of the options list.
 */
package com.ixnolor.android.core.platform.data.entities.generated.message.recipients

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.ixnolor.android.core.domain.entities.message.recipients.RecipientType

class MessageRecipientInfoJsonJsonAdapter(moshi: Moshi) : JsonAdapter<MessageRecipientInfoJson>() {

    /**
     * Position in this list is the branch number in fromJson, from 0 for "id" to 7 for "type". A
     * new key must be appended here together with a matching branch, since selectName returns this
     * index.
     */
    private val options = JsonReader.Options.of(
        "id",
        "name",
        "name_formatted",
        "first_name",
        "last_name",
        "user_name",
        "avatar",
        "type"
    )

    private val nullableIntAdapter =
        moshi.adapter<Int?>(

            Int::class.javaObjectType,

            emptySet(),

            "id"
        )

    /**
     * One String adapter serves all six string keys; "name" is only the label it was requested
     * with.
     */
    private val nullableStringAdapter =
        moshi.adapter<String?>(

            String::class.java,

            emptySet(),

            "name"
        )

    /**
     * Parses the "type" value as RecipientType; how unrecognized text is handled rests with the
     * adapter Moshi supplies for that type.
     */
    private val nullableRecipientTypeAdapter =
        moshi.adapter<RecipientType?>(

            RecipientType::class.java,

            emptySet(),

            "type"
        )

    override fun toString(): String {

        return "GeneratedJsonAdapter(MessageRecipientInfoJson)"
    }

    override fun fromJson(reader: JsonReader): MessageRecipientInfoJson {

        // Each pair of locals holds a value and whether its key occurred. Example: {"id": 7,
        // "avatar": null, "extra": 1} sets idPresent with 7 and avatarPresent with null, skips
        // "extra", and leaves the other six flags false.
        var idPresent = false

        var idValue: Int? = null

        var namePresent = false

        var nameValue: String? = null

        var formattedNamePresent = false

        var formattedNameValue: String? = null

        var firstNamePresent = false

        var firstNameValue: String? = null

        var lastNamePresent = false

        var lastNameValue: String? = null

        var userNamePresent = false

        var userNameValue: String? = null

        var avatarPresent = false

        var avatarValue: String? = null

        var typePresent = false

        var typeValue: RecipientType? = null

        reader.beginObject()

        while (reader.hasNext()) {

            when (reader.selectName(options)) {

                0 -> {
                    // A repeated key is parsed again and overwrites the earlier value.
                    idValue =
                        nullableIntAdapter.fromJson(reader)

                    idPresent = true
                }

                1 -> {
                    nameValue =
                        nullableStringAdapter.fromJson(reader)

                    namePresent = true
                }

                2 -> {
                    formattedNameValue =
                        nullableStringAdapter.fromJson(reader)

                    formattedNamePresent = true
                }

                3 -> {
                    firstNameValue =
                        nullableStringAdapter.fromJson(reader)

                    firstNamePresent = true
                }

                4 -> {
                    lastNameValue =
                        nullableStringAdapter.fromJson(reader)

                    lastNamePresent = true
                }

                5 -> {
                    userNameValue =
                        nullableStringAdapter.fromJson(reader)

                    userNamePresent = true
                }

                6 -> {
                    avatarValue =
                        nullableStringAdapter.fromJson(reader)

                    avatarPresent = true
                }

                7 -> {
                    typeValue =
                        nullableRecipientTypeAdapter.fromJson(reader)

                    typePresent = true
                }

                -1 -> {
                    // Unknown name, skip it.

                    reader.skipName()

                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Construction waits until the object is fully consumed, so a parse error partway through
        // leaves no half-filled instance.
        val result = MessageRecipientInfoJson()

        // Only keys that were seen are assigned, so absent ones keep the constructor's value. With
        // the null initializers in MessageRecipientInfoJson, an absent key and an explicit null
        // end up the same.
        if (idPresent) {

            result.recipientId =
                idValue
        }

        if (namePresent) {

            result.name =
                nameValue
        }

        if (formattedNamePresent) {

            result.formattedName =
                formattedNameValue
        }

        if (firstNamePresent) {

            result.firstName =
                firstNameValue
        }

        if (lastNamePresent) {

            result.lastName =
                lastNameValue
        }

        if (userNamePresent) {

            result.userName =
                userNameValue
        }

        if (avatarPresent) {

            result.avatar =
                avatarValue
        }

        if (typePresent) {

            // The field is assigned directly rather than through setType.
            result.type =
                typeValue
        }

        return result
    }

    override fun toJson(writer: JsonWriter, value_: MessageRecipientInfoJson?) {

        if (value_ == null) {

            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        // The field is recipientId but the key written is "id", matching what fromJson reads, so
        // output parses back into the same fields.
        writer.name("id")

        nullableIntAdapter.toJson(writer, value_.recipientId)

        writer.name("name")

        nullableStringAdapter.toJson(writer, value_.name)

        writer.name("name_formatted")

        nullableStringAdapter.toJson(writer, value_.formattedName)

        writer.name("first_name")

        nullableStringAdapter.toJson(writer, value_.firstName)

        writer.name("last_name")

        nullableStringAdapter.toJson(writer, value_.lastName)

        writer.name("user_name")

        nullableStringAdapter.toJson(writer, value_.userName)

        writer.name("avatar")

        nullableStringAdapter.toJson(writer, value_.avatar)

        writer.name("type")

        nullableRecipientTypeAdapter.toJson(writer, value_.type)

        writer.endObject()
    }
}

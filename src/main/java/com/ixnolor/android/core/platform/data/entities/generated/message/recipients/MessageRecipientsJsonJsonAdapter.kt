/*
 * Reads and writes MessageRecipientsJson as a JSON object of six optional string arrays. fromJson
 * makes one pass over the object, looks each key up in the options table and decodes its array
 * through a single shared List<String> adapter. It notes which keys appeared and drops unknown
 * keys along with their values. After endObject it creates the model and assigns only the lists it
 * saw. toJson writes all six keys in the fixed options order through the same adapter.
 */
package com.ixnolor.android.core.platform.data.entities.generated.message.recipients

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MessageRecipientsJsonJsonAdapter(moshi: Moshi) : JsonAdapter<MessageRecipientsJson>() {

    /**
     * Indices 0 to 5 here are the numbers the when in fromJson branches on. "courses_instructors"
     * goes to coursesInstructors and "custom_reports" goes to customReports.
     */
    private val options = JsonReader.Options.of(
        "users",
        "courses",
        "courses_instructors",
        "groups",
        "branches",
        "custom_reports"
    )

    /**
     * All six properties share this one adapter because they have the same List<String> type;
     * "_users" is only the label it was requested with.
     */
    private val nullableMutableListOfStringAdapter =
        moshi.adapter<List<String>?>(

            Types.newParameterizedType(
                List::class.java,
                String::class.java
            ),

            emptySet(),

            "_users"
        )

    override fun toString(): String {

        return "GeneratedJsonAdapter(MessageRecipientsJson)"
    }

    override fun fromJson(reader: JsonReader): MessageRecipientsJson {

        // Example: {"users": ["a","b"], "groups": null, "extra": {}} sets usersPresent with [a, b]
        // and groupsPresent with null, skips "extra", and leaves the other four flags false.
        var usersPresent = false

        var usersValue: List<String>? = null

        var coursesPresent = false

        var coursesValue: List<String>? = null

        var coursesInstructorsPresent = false

        var coursesInstructorsValue: List<String>? = null

        var groupsPresent = false

        var groupsValue: List<String>? = null

        var branchesPresent = false

        var branchesValue: List<String>? = null

        var customReportsPresent = false

        var customReportsValue: List<String>? = null

        reader.beginObject()

        while (reader.hasNext()) {

            when (reader.selectName(options)) {

                0 -> {
                    // If a key appears twice, the second array replaces the first.
                    usersValue =
                        nullableMutableListOfStringAdapter.fromJson(reader)

                    usersPresent = true
                }

                1 -> {
                    coursesValue =
                        nullableMutableListOfStringAdapter.fromJson(reader)

                    coursesPresent = true
                }

                2 -> {
                    coursesInstructorsValue =
                        nullableMutableListOfStringAdapter.fromJson(reader)

                    coursesInstructorsPresent = true
                }

                3 -> {
                    groupsValue =
                        nullableMutableListOfStringAdapter.fromJson(reader)

                    groupsPresent = true
                }

                4 -> {
                    branchesValue =
                        nullableMutableListOfStringAdapter.fromJson(reader)

                    branchesPresent = true
                }

                5 -> {
                    customReportsValue =
                        nullableMutableListOfStringAdapter.fromJson(reader)

                    customReportsPresent = true
                }

                -1 -> {
                    // Unknown name, skip it.

                    reader.skipName()

                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        val result = MessageRecipientsJson()

        // MessageRecipientsJson starts every list as null, so an absent key and an explicit null
        // both leave the field null here; the flags matter only if those initializers change.
        if (usersPresent) {

            result.users =
                usersValue
        }

        if (coursesPresent) {

            result.courses =
                coursesValue
        }

        if (coursesInstructorsPresent) {

            result.coursesInstructors =
                coursesInstructorsValue
        }

        if (groupsPresent) {

            result.groups =
                groupsValue
        }

        if (branchesPresent) {

            result.branches =
                branchesValue
        }

        if (customReportsPresent) {

            result.customReports =
                customReportsValue
        }

        return result
    }

    override fun toJson(writer: JsonWriter, value_: MessageRecipientsJson?) {

        if (value_ == null) {

            // Null models are refused outright; wrap the adapter with nullSafe() to write a
            // nullable value.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        // Every key is named on output even when its list is null; how a null value is emitted is
        // up to the list adapter and the writer.
        writer.name("users")

        nullableMutableListOfStringAdapter.toJson(writer, value_.users)

        writer.name("courses")

        nullableMutableListOfStringAdapter.toJson(writer, value_.courses)

        writer.name("courses_instructors")

        nullableMutableListOfStringAdapter.toJson(writer, value_.coursesInstructors)

        writer.name("groups")

        nullableMutableListOfStringAdapter.toJson(writer, value_.groups)

        writer.name("branches")

        nullableMutableListOfStringAdapter.toJson(writer, value_.branches)

        writer.name("custom_reports")

        nullableMutableListOfStringAdapter.toJson(writer, value_.customReports)

        writer.endObject()
    }
}

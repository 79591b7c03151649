/*
 * Reads and writes DiscussionAudienceOptionsJson for Moshi. fromJson decodes the courses and
 * groups arrays with one shared list adapter and copies only the keys that appeared into a new
 * instance. toJson writes both keys back in a fixed order.
 */
package com.ixnolor.android.core.platform.data.entities.generated.discussion

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.ixnolor.android.core.platform.data.entities.generated.message.recipients.MessageRecipientInfoJson

class DiscussionAudienceOptionsJsonJsonAdapter(moshi: Moshi) :
        JsonAdapter<DiscussionAudienceOptionsJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("courses", "groups")

    /**
     * One adapter serves both keys because both hold MessageRecipientInfoJson lists. Each element
     * is decoded by the adapter Moshi resolves for that type.
     */
    private val nullableMutableListOfMessageRecipientInfoJsonAdapter:
            JsonAdapter<MutableList<MessageRecipientInfoJson>?> = moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, MessageRecipientInfoJson::class.java),
            emptySet(), "_courses")

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("DiscussionAudienceOptionsJson").append(')')
    }

    override fun fromJson(reader: JsonReader): DiscussionAudienceOptionsJson {
        var courses: MutableList<MessageRecipientInfoJson>? = null
        var groups: MutableList<MessageRecipientInfoJson>? = null
        // These flags stop a missing key from overwriting the instance's field, while an explicit
        // null still assigns null.
        var courses_set = false
        var groups_set = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped along with its entire value, so the reader is
                    // positioned at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    courses = nullableMutableListOfMessageRecipientInfoJsonAdapter.fromJson(reader)
                    courses_set = true
                }
                1 -> {
                    groups = nullableMutableListOfMessageRecipientInfoJsonAdapter.fromJson(reader)
                    groups_set = true
                }
            }
        }
        reader.endObject()
        // Example: {"groups":[]} leaves _courses null and sets _groups to an empty list.
        return DiscussionAudienceOptionsJson().apply {
            if (courses_set) {
                this._courses = courses
            }
            if (groups_set) {
                this._groups = groups
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: DiscussionAudienceOptionsJson?) {
        // A null instance throws here; nullSafe() must wrap this adapter for it to accept null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("courses")
        nullableMutableListOfMessageRecipientInfoJsonAdapter.toJson(writer, value_._courses)
        writer.name("groups")
        nullableMutableListOfMessageRecipientInfoJsonAdapter.toJson(writer, value_._groups)
        writer.endObject()
    }
}

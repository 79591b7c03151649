/*
 * Converts UserEventsResponseJson, an object whose only key is "entries", to and from JSON. Each
 * element of the entries array is handed to the list adapter Moshi builds for UserEventJson, and
 * all other keys are skipped.
 */
package com.ixnolor.android.core.platform.data.entities.generated.user.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * [UserEventsResponseJson] for JSON.
 */
@Suppress("DEPRECATION", "unused")
class UserEventsResponseJsonJsonAdapter(moshi: Moshi) : JsonAdapter<UserEventsResponseJson>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "entries",
    )
    /**
     * A parameterized List<UserEventJson> type asks Moshi for a collection adapter. That adapter
     * delegates each element to the adapter for UserEventJson that the same Moshi instance
     * supplies.
     */
    private val nullableMutableListOfUserEventJsonAdapter: JsonAdapter<MutableList<UserEventJson>?> = moshi.adapter(
        Types.newParameterizedType(MutableList::class.java, UserEventJson::class.java),
        emptySet(),
        "_entries",
    )

    override fun toJson(writer: JsonWriter, value_: UserEventsResponseJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("entries")
        nullableMutableListOfUserEventJsonAdapter.toJson(writer, value_.entries)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): UserEventsResponseJson {
        var _entries: MutableList<UserEventJson>? = null
        var entriesSet = 0

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    _entries = nullableMutableListOfUserEventJsonAdapter.fromJson(reader)
                    entriesSet = 1
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = UserEventsResponseJson()
        // Assigned only if "entries" appeared. An explicit null assigns null, the same as the
        // default.
        if (entriesSet != 0) result.entries = _entries
        return result
    }

    /**
     * The capacity is 21 + 22 + 1 = 44, the exact length of the text.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("UserEventsResponseJson").append(')')
    }
}

/*
 * Converts AttachmentJson to and from a JSON object. Reading accepts null for every key and uses a
 * Set flag to record whether each key appeared. A field is assigned only when its flag is set, so
 * a missing key keeps the default and an explicit null assigns null. The subtitle field travels
 * under the JSON key url in both directions. Unknown keys are skipped.
 */
package com.ixnolor.android.core.platform.data.entities.generated.attachment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AttachmentJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AttachmentJson>() {
    /**
     * Index 2, url, is read into subtitle and written from subtitle.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "url")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "id")

    /**
     * Used for both title and the url/subtitle value.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "title")

    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(").append("AttachmentJson").append(')') }

    override fun fromJson(reader: JsonReader): AttachmentJson {
        reader.beginObject()
        var id: Int? = null
        // Flags are needed because null is a valid value for these fields, so a null local cannot
        // signal that a key was absent.
        var idSet = false
        var title: String? = null
        var titleSet = false
        var subtitle: String? = null
        var subtitleSet = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    idSet = true
                }
                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    titleSet = true
                }
                2 -> {
                    subtitle = nullableStringAdapter.fromJson(reader)
                    subtitleSet = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = AttachmentJson()
        // A missing id and a JSON null id both end as null, because the field default is also
        // null. The flags change the result only if the defaults change.
        if (idSet) {
            result.id = id
        }
        if (titleSet) {
            result.title = title
        }
        if (subtitleSet) {
            result.subtitle = subtitle
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: AttachmentJson?) {
        // Null input is rejected, as in the other adapters.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.endObject()
    }
}

/*
 * Maps CaptionsEntryJson to and from an object with the optional keys file_id, url, lang and
 * label. One nullable String adapter handles the three text fields, and a boxed Integer adapter
 * handles file_id. Reading skips unknown names and copies only the keys it saw onto a new entry.
 * Writing emits all four keys in a fixed order.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress(
    "RedundantVisibilityModifier",
    "ArrayObjectEquals",
    "CovariantEquals",
    "DEPRECATION",
    "RedundantExplicitType",
    "RedundantUnitReturnType",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
)
public class CaptionsEntryJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CaptionsEntryJson>() {
    /**
     * Positions 0 to 3 here are the branch numbers in fromJson; reordering the names without
     * changing the branches swaps fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "file_id",
        "url",
        "lang",
        "label",
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "file_id")


    /**
     * Shared by url, lang and label; the trailing name string does not tie the adapter to one key.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "url")

    /**
     * 39 is 21 characters for the opening text, 17 for CaptionsEntryJson and 1 for the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("CaptionsEntryJson").append(')') }


    public override fun fromJson(reader: JsonReader): CaptionsEntryJson {
        var file_id: Int? = null
        var url: String? = null
        var lang: String? = null
        var label: String? = null
        var file_id_set: Int = 0
        var url_set: Int = 0
        var lang_set: Int = 0
        var label_set: Int = 0
        reader.beginObject()
        while (reader.hasNext()) {
            // Duplicate keys overwrite, so the last occurrence wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    file_id = nullableIntAdapter.fromJson(reader)
                    file_id_set = 0b1
                }

                1 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    url_set = 0b1
                }

                2 -> {
                    lang = nullableStringAdapter.fromJson(reader)
                    lang_set = 0b1
                }

                3 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    label_set = 0b1
                }

            }
        }
        reader.endObject()
        // For example, {"url":"a","lang":null} sets url to "a" and lang to null, leaving fileId
        // and label at null.
        return CaptionsEntryJson().apply { if (file_id_set == 0) { this.fileId = this.fileId } else { this.fileId = file_id } 
                if (url_set == 0) { this.url = this.url } else { this.url = url }
                if (lang_set == 0) { this.lang = this.lang } else { this.lang = lang }
                if (label_set == 0) { this.label = this.label } else { this.label = label } }
    }


    public override fun toJson(writer: JsonWriter, value_: CaptionsEntryJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // fileId is written under the snake_case key file_id, matching what fromJson reads.
        writer.name("file_id")
        nullableIntAdapter.toJson(writer, value_.fileId)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("lang")
        nullableStringAdapter.toJson(writer, value_.lang)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.endObject()
    }
}

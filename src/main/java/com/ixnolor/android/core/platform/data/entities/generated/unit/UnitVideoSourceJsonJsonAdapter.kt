/*
 * Reads and writes a UnitVideoSourceJson as a JSON object with a single "url" key, using the
 * String adapter from Moshi for the value. Unknown keys are discarded while reading. Writing
 * always emits "url".
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UnitVideoSourceJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UnitVideoSourceJson>() {
    /**
     * Index 0 is the only match, so every other name reaches the -1 branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "url")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("UnitVideoSourceJson").append(')')
    }

    override fun fromJson(reader: JsonReader): UnitVideoSourceJson {
        var field_url: String? = null
        // The flag lets an explicit "url": null assign null, while an absent key leaves the
        // default untouched.
        var isSet_url = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    field_url = nullableStringAdapter.fromJson(reader)
                    isSet_url = true
                }
                -1 -> {
                    // An unmatched name is not consumed by selectName, so both the name and its
                    // value are skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UnitVideoSourceJson().apply {
            if (isSet_url) {
                this.url = field_url
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: UnitVideoSourceJson?) {
        // A null source must be handled by a nullSafe wrapper, because this adapter only writes
        // objects.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}

/*
 * Converts a ScoreJson to and from a JSON object with the keys min, max and raw, all nullable
 * integers. Reading records which keys appeared and copies only those onto a new ScoreJson, so
 * missing keys stay null and explicit nulls are stored as null. Writing always emits all three
 * names, in that order, and throws if given a null ScoreJson.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ScoreJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ScoreJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("min", "max", "raw")

    /**
     * This single adapter serves all three keys. "min" is only the name passed along with the
     * lookup.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "min")

    /**
     * 31 is 21 for "GeneratedJsonAdapter(", 9 for "ScoreJson" and 1 for ")".
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("ScoreJson").append(')')
    }

    override fun fromJson(reader: JsonReader): ScoreJson {
        var min: Int? = null
        // With {"max": 10}, only maxSet becomes 1. The result has max 10, while min and raw keep
        // their starting null.
        var minSet = 0
        var max: Int? = null
        var maxSet = 0
        var raw: Int? = null
        var rawSet = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    min = nullableIntAdapter.fromJson(reader)
                    minSet = 1
                }
                1 -> {
                    max = nullableIntAdapter.fromJson(reader)
                    maxSet = 1
                }
                2 -> {
                    raw = nullableIntAdapter.fromJson(reader)
                    rawSet = 1
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ScoreJson().apply { 
            if (minSet != 0) {
            this.min = min
            }
            if (maxSet != 0) {
            this.max = max
            }
            if (rawSet != 0) {
            this.raw = raw
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: ScoreJson?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("min")
        nullableIntAdapter.toJson(writer, value.min)
        writer.name("max")
        nullableIntAdapter.toJson(writer, value.max)
        writer.name("raw")
        nullableIntAdapter.toJson(writer, value.raw)
        writer.endObject()
    }
}

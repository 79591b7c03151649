/*
 * Converts between a JSON object with optional "low" and "high" keys and a UnitVideoJson whose
 * lowVideo and highVideo properties hold UnitVideoSourceJson values. Both keys share one nested
 * adapter, obtained from the Moshi instance at construction, which reads and writes each source
 * object. Reading builds a fresh UnitVideoJson only after the whole object is consumed. Writing
 * emits both keys in a fixed order.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UnitVideoJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UnitVideoJson>() {
    /**
     * Index 0 stands for "low" and 1 for "high", and these are the numbers that selectName hands
     * to the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("low", "high")

    private val nullableUnitVideoSourceJsonAdapter: JsonAdapter<UnitVideoSourceJson?> =
        moshi.adapter(UnitVideoSourceJson::class.java, emptySet(), "_low")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("UnitVideoJson").append(')')
    }

    override fun fromJson(reader: JsonReader): UnitVideoJson {
        var field_low: UnitVideoSourceJson? = null
        var field_high: UnitVideoSourceJson? = null
        // The flags tell an absent key from an explicit null. {"low": null} assigns null, while a
        // missing "low" leaves the property as the constructor set it.
        var isSet_low = false
        var isSet_high = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    field_low = nullableUnitVideoSourceJsonAdapter.fromJson(reader)
                    isSet_low = true
                }
                1 -> {
                    field_high = nullableUnitVideoSourceJsonAdapter.fromJson(reader)
                    isSet_high = true
                }
                -1 -> {
                    // selectName does not consume a name it fails to match, so the name is skipped
                    // first and then its value, whatever its shape.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UnitVideoJson().apply {
            if (isSet_low) {
                this.lowVideo = field_low
            }
            if (isSet_high) {
                this.highVideo = field_high
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: UnitVideoJson?) {
        // Only non-null values are accepted here. Nullable positions must use the nullSafe
        // wrapper, as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("low")
        nullableUnitVideoSourceJsonAdapter.toJson(writer, value_.lowVideo)
        writer.name("high")
        nullableUnitVideoSourceJsonAdapter.toJson(writer, value_.highVideo)
        writer.endObject()
    }
}

/*
 * Reads and writes UnitIdRequestJson as the one-key object {"id": n} with Moshi. fromJson keeps
 * the last "id" it sees and skips every other key; toJson always writes the id.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class UnitIdRequestJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UnitIdRequestJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    public override fun toString(): String = "GeneratedJsonAdapter(UnitIdRequestJson)"

    public override fun fromJson(reader: JsonReader): UnitIdRequestJson {
        var id: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for "id" throws a JsonDataException naming the key and path instead
                // of falling back to the default.
                0 -> {
                    // id
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val _result: UnitIdRequestJson = UnitIdRequestJson()
        // Assigned only when the key was read, so {} yields the class default id of 0.
        id?.let {
            _result.id = it
        }
        return _result
    }

    public override fun toJson(writer: JsonWriter, value_: UnitIdRequestJson?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}

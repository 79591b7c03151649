/*
 * Reads and writes UnitUpdateRequestJson as a JSON object with a single "units" array. The list
 * itself is handled by the UnitUpdateJson list adapter from the shared Moshi instance. fromJson
 * collects the field first and builds the object only after the closing brace, so a missing key
 * keeps the default empty list.
 */
package com.ixnolor.android.core.platform.data.entities.unit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitUpdateJson

class UnitUpdateRequestJsonJsonAdapter(moshi: Moshi) : JsonAdapter<UnitUpdateRequestJson>() {

    private val options: JsonReader.Options = JsonReader.Options.of("units")

    /**
     * Resolved once at construction, so each units element goes through whatever adapter Moshi has
     * registered for UnitUpdateJson.
     */
    private val listOfUnitUpdateJsonAdapter: JsonAdapter<List<UnitUpdateJson>> =
        moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, UnitUpdateJson::class.java),
            emptySet(),
            "units",
        )

    override fun toString(): String {
        return "GeneratedJsonAdapter(UnitUpdateRequestJson)"
    }

    override fun fromJson(reader: JsonReader): UnitUpdateRequestJson {
        var unitsValue: List<UnitUpdateJson>? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for units is rejected rather than stored, which keeps the
                // non-null list type intact.
                0 -> unitsValue =
                    listOfUnitUpdateJsonAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "units",
                        "units",
                        reader,
                    )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // If the key never appeared, unitsValue stays null and the existing empty default is kept,
        // so {} decodes to an object with no units.
        return UnitUpdateRequestJson().also {
            it.units = unitsValue ?: it.units
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: UnitUpdateRequestJson?,
    ) {
        // Nulls must be handled by a nullSafe wrapper, because this adapter always writes an
        // object.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("units")
            listOfUnitUpdateJsonAdapter.toJson(writer, value.units)
            writer.endObject()
        }
    }
}

/*
 * Converts UnitIdsRequestJson to and from {"units": [...]} with Moshi. Each array element goes
 * through whatever adapter Moshi holds for UnitIdRequestJson. Unknown keys are skipped, and the
 * result is built only after the closing brace.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

public class UnitIdsRequestJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UnitIdsRequestJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("units")

    /**
     * Requested as the parameterized type List<UnitIdRequestJson>, so Moshi returns a list adapter
     * that delegates each element. The last argument is the Kotlin property name, not the JSON
     * key.
     */
    private val mutableListOfUnitIdRequestJsonAdapter: JsonAdapter<List<UnitIdRequestJson>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, UnitIdRequestJson::class.java), emptySet(),
            "_units")

    public override fun toString(): String = "GeneratedJsonAdapter(UnitIdsRequestJson)"

    public override fun fromJson(reader: JsonReader): UnitIdsRequestJson {
        var _units: List<UnitIdRequestJson>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null array throws, and the message carries both the Kotlin name _units and the
                // JSON name units.
                0 -> {
                    // _units
                    _units = mutableListOfUnitIdRequestJsonAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("_units", "units", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val _result: UnitIdsRequestJson = UnitIdsRequestJson()
        // When the key is missing, _units stays null and the elvis keeps the instance's default,
        // an empty mutable list.
        _result._units = _units ?: _result._units
        return _result
    }

    public override fun toJson(writer: JsonWriter, value_: UnitIdsRequestJson?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("units")
        mutableListOfUnitIdRequestJsonAdapter.toJson(writer, value_._units)
        writer.endObject()
    }
}

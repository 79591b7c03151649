/*
 * Maps UnitViewedUpdateJson to and from a JSON object with the keys course_id, unit_id and
 * viewed_timestamp. Two primitive adapters from Moshi are used, one for Int and one for Long, and
 * the Int adapter serves both id keys. Parsing collects the values into nullable locals and
 * applies them to a new object at the end. A key that is missing keeps its zero default, while a
 * key present with JSON null fails the parse.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
class UnitViewedUpdateJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UnitViewedUpdateJson>() {
    private val options: JsonReader.Options = JsonReader
            .Options
            .of("course_id", "unit_id", "viewed_timestamp")

    /**
     * One Int adapter handles both course_id and unit_id.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "course_id")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "viewed_timestamp")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("UnitViewedUpdateJson").append(')')
    }

    override fun fromJson(reader: JsonReader): UnitViewedUpdateJson {
        // Nullable locals record which keys appeared. null here means the key was never read,
        // because a JSON null throws before it can be stored.
        var field_courseId: Int? = null
        var field_unitId: Int? = null
        var field_viewedTimestamp: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null value for a non-null Int fails at once with a JsonDataException that
                    // names the key and the reader's path.
                    field_courseId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "course_id",
                        "course_id",
                        reader,
                    )
                }
                1 -> {
                    field_unitId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "unit_id",
                        "unit_id",
                        reader,
                    )
                }
                2 -> {
                    field_viewedTimestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "viewed_timestamp",
                        "viewed_timestamp",
                        reader,
                    )
                }
                -1 -> {
                    // selectName leaves an unknown name in place, so it must be skipped along with
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UnitViewedUpdateJson().apply {
            // Each absent key falls back to the current default. For example, {"unit_id": 5}
            // yields courseId 0, unitId 5 and viewedTimestamp 0.
            this.courseId = field_courseId ?: this.courseId
            this.unitId = field_unitId ?: this.unitId
            this.viewedTimestamp = field_viewedTimestamp ?: this.viewedTimestamp
        }
    }

    override fun toJson(writer: JsonWriter, value_: UnitViewedUpdateJson?) {
        // A null value is rejected here, so callers need the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("course_id")
        intAdapter.toJson(writer, value_.courseId)
        writer.name("unit_id")
        intAdapter.toJson(writer, value_.unitId)
        writer.name("viewed_timestamp")
        longAdapter.toJson(writer, value_.viewedTimestamp)
        writer.endObject()
    }
}

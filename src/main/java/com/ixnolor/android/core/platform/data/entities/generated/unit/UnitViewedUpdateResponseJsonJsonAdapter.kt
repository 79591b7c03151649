/*
 * Parses and writes UnitViewedUpdateResponseJson as a JSON object with the keys success,
 * course_id, last_unit_viewed and error_type. Every property is nullable, so a missing key and a
 * JSON null both end as null, and neither one fails the parse. Moshi supplies three adapters at
 * construction. The Int adapter is shared by course_id and last_unit_viewed. Writing always emits
 * all four keys in a fixed order.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UnitViewedUpdateResponseJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UnitViewedUpdateResponseJson>() {
    /**
     * The order sets the branch indices in fromJson: 0 success, 1 course_id, 2 last_unit_viewed
     * and 3 error_type.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "success",
        "course_id",
        "last_unit_viewed",
        "error_type",
    )

    /**
     * javaObjectType requests the boxed Boolean adapter, so a JSON null reads as null instead of
     * failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

    /**
     * The boxed Int adapter reads both course_id and last_unit_viewed, and it allows null for
     * either one.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "course_id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "error_type")

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("UnitViewedUpdateResponseJson").append(')')
    }

    override fun fromJson(reader: JsonReader): UnitViewedUpdateResponseJson {
        var field_success: Boolean? = null
        var field_courseId: Int? = null
        var field_lastUnitViewed: Int? = null
        var field_errorType: String? = null
        // The flags separate a key that was present, even with null, from one that was absent.
        // Only present keys are assigned in the apply block.
        var isSet_success = false
        var isSet_courseId = false
        var isSet_lastUnitViewed = false
        var isSet_errorType = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    field_success = nullableBooleanAdapter.fromJson(reader)
                    isSet_success = true
                }
                1 -> {
                    field_courseId = nullableIntAdapter.fromJson(reader)
                    isSet_courseId = true
                }
                2 -> {
                    field_lastUnitViewed = nullableIntAdapter.fromJson(reader)
                    isSet_lastUnitViewed = true
                }
                3 -> {
                    field_errorType = nullableStringAdapter.fromJson(reader)
                    isSet_errorType = true
                }
                -1 -> {
                    // Unknown names are not consumed by selectName, so both the name and its value
                    // are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The object is built after endObject, so a truncated or malformed body fails before any
        // instance is returned.
        return UnitViewedUpdateResponseJson().apply {
            if (isSet_success) {
                this.success = field_success
            }
            if (isSet_courseId) {
                this.courseId = field_courseId
            }
            if (isSet_lastUnitViewed) {
                this.lastUnitViewed = field_lastUnitViewed
            }
            if (isSet_errorType) {
                this.errorType = field_errorType
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: UnitViewedUpdateResponseJson?) {
        // Writing a null response needs the nullSafe wrapper, because this adapter only writes
        // objects.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        // Null properties go through the nullable adapters. Whether their keys then appear as null
        // or are dropped depends on the writer's serializeNulls setting.
        nullableBooleanAdapter.toJson(writer, value_.success)
        writer.name("course_id")
        nullableIntAdapter.toJson(writer, value_.courseId)
        writer.name("last_unit_viewed")
        nullableIntAdapter.toJson(writer, value_.lastUnitViewed)
        writer.name("error_type")
        nullableStringAdapter.toJson(writer, value_.errorType)
        writer.endObject()
    }
}

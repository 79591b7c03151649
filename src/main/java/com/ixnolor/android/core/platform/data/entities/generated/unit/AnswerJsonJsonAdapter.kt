/*
 * Converts AnswerJson to and from a JSON object with the keys key, value, type, text and points.
 * Reading walks the object once, matches each name against the options table and hands the value
 * to a per-type adapter, skipping unknown names. The values read are then copied onto a fresh
 * AnswerJson, so absent keys keep the class defaults. Writing emits all five keys in a fixed
 * order.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
@Suppress(
    "RedundantVisibilityModifier",
    "ArrayObjectEquals",
    "CovariantEquals",
    "DEPRECATION",
    "RedundantExplicitType",
    "RedundantUnitReturnType",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
)
public class AnswerJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AnswerJson>() {
    /**
     * selectName returns a name's position in this list, so this order must match the numbered
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "key",
        "value",
        "type",
        "text",
        "points",
    )

    /**
     * One String adapter serves both key and value; the trailing name string does not tie it to a
     * single key.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "key")


    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "type")


    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "text")


    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "points")

    /**
     * Capacity 32 is the exact result length: 21 characters for the opening text, 10 for
     * AnswerJson and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("AnswerJson").append(')') }


    public override fun fromJson(reader: JsonReader): AnswerJson {
        var key: String? = null
        var value_: String? = null
        var type: Boolean? = null
        var text: String? = null
        var points: Int? = null
        // Each flag records that its key appeared, even with a null value, so the copy step can
        // tell a present null from an absent key.
        var type_set: Int = 0
        var text_set: Int = 0
        var points_set: Int = 0
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again, and its last value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are dropped together with their whole value, nested objects
                    // included.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    key = stringAdapter.fromJson(reader)
                    // key and value may be absent but not null; an explicit JSON null throws a
                    // JsonDataException that names the JSON key.
                    if (key == null) {
                        throw Util.unexpectedNull("key", "key", reader)
                    }
                }

                1 -> {
                    value_ = stringAdapter.fromJson(reader)
                    if (value_ == null) {
                        throw Util.unexpectedNull("value__", "value", reader)
                    }
                }

                2 -> {
                    type =
                            nullableBooleanAdapter.fromJson(reader)
                    type_set = 0b1
                }

                3 -> {
                    text =
                            nullableStringAdapter.fromJson(reader)
                    text_set = 0b1
                }

                4 -> {
                    points =
                            nullableIntAdapter.fromJson(reader)
                    points_set = 0b1
                }

            }
        }
        reader.endObject()
        // Absent key or value keeps the empty-string default, so {"points":5} yields key "", value
        // "" and points 5.
        return AnswerJson().apply { this.key =
                    key ?: this.key
                this.value = value_ ?: this.value
                if (type_set == 0) { this.type = this.type } else { this.type = type }
                if (text_set == 0) { this.text = this.text } else { this.text = text }
                if (points_set == 0) { this.points = this.points } else { this.points = points } }
    }


    /**
     * A null answer is rejected; writing a possibly null answer needs the nullSafe wrapper the
     * message names.
     */
    public override fun toJson(writer: JsonWriter, value_: AnswerJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        // Nullable fields are still named; whether a null value appears in the output depends on
        // the writer's serializeNulls setting.
        writer.name("type")
        nullableBooleanAdapter.toJson(writer, value_.type)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("points")
        nullableIntAdapter.toJson(writer, value_.points)
        writer.endObject()
    }
}

/*
 * Maps a Java enum to and from JSON strings, using each constant's @Json name when present and its
 * declared name otherwise. Names are collected once by reflection in the constructor. Reading
 * turns any unrecognized string into the enum's first constant instead of throwing, while writing
 * requires a non-null value.
 */
package com.ixnolor.android.core.platform.data.json.moshi

import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class EnumWithDefaultFallbackJsonAdapter<T : Enum<T>>(val enumType: Class<T>) : JsonAdapter<T>() {
    val constants: Array<T> = enumType.enumConstants

    /**
     * Indexed by ordinal, because it is filled in enumConstants order. Both toJson and the Options
     * index depend on that alignment.
     */
    val nameStrings: Array<String> = Array(constants.size) { "" }

    var options: JsonReader.Options

    init {
        try {
            repeat(constants.size) {
                val constant = constants[it].name
                // Each constant is also a public static field of the enum class, which is where
                // its @Json annotation is found.
                val field = enumType.getField(constant)
                val annotation = field.getAnnotation(Json::class.java)
                val name = if (annotation != null) annotation.name else constant
                nameStrings[it] = name
            }
            this.options = JsonReader.Options.of(*nameStrings)
        } catch (e: NoSuchFieldException) {
            // Reached only if a constant has no matching field.
            throw AssertionError("Missing field in ${enumType.name}", e)
        }
    }

    override fun toString(): String {
        return "EnumJsonAdapter(${enumType.name})"
    }

    override fun fromJson(reader: JsonReader): T? {
        // selectString returns the matching position in nameStrings, which equals the constant's
        // ordinal.
        val index = reader.selectString(options)
        if (index == -1) {
            // Unknown value falls back to the first constant.
            reader.skipValue()
            // An enum with no constants would make first() throw here.
            return enumType.enumConstants.first()
        }
        return constants[index]
    }

    override fun toJson(writer: JsonWriter, value: T?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes the annotated name, so a constant marked @Json(name = "x") is serialized as "x".
        writer.value(nameStrings[value.ordinal])
    }
}

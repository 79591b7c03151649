/*
 * Reads and writes GamificationBadgeJson for Moshi. fromJson walks the object key by key and
 * matches each key against options. It decodes each value with one shared nullable string adapter,
 * and only after the object closes does it copy the values into a new instance. toJson writes all
 * six keys back in a fixed order from the instance's fields.
 */
package com.ixnolor.android.core.platform.data.entities.generated.course.gamification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GamificationBadgeJsonJsonAdapter(moshi: Moshi) :
        JsonAdapter<GamificationBadgeJson>() {
    /**
     * The index order here is what the when branches in fromJson rely on: badge_name is 0 and
     * issued_on_timestamp is 5. Reordering or inserting a key means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("badge_name", "badge_type",
            "badge_criteria", "badge_image", "issued_on", "issued_on_timestamp")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "badge_name")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("GamificationBadgeJson").append(')')
    }

    override fun fromJson(reader: JsonReader): GamificationBadgeJson {
        var unitName: String? = null
        var title: String? = null
        var footer: String? = null
        var courseName: String? = null
        var slug: String? = null
        var description: String? = null
        // Each flag records that its key appeared at all, so an explicit JSON null can be told
        // apart from a missing key. A missing key leaves the instance's own default in place.
        var unitName_set = false
        var title_set = false
        var footer_set = false
        var courseName_set = false
        var slug_set = false
        var description_set = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If a key repeats, it is decoded again and the last value wins.
                    unitName = nullableStringAdapter.fromJson(reader)
                    unitName_set = true
                }
                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    title_set = true
                }
                2 -> {
                    footer = nullableStringAdapter.fromJson(reader)
                    footer_set = true
                }
                3 -> {
                    courseName = nullableStringAdapter.fromJson(reader)
                    courseName_set = true
                }
                4 -> {
                    slug = nullableStringAdapter.fromJson(reader)
                    slug_set = true
                }
                5 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    description_set = true
                }
            }
        }
        reader.endObject()
        return GamificationBadgeJson().apply {
            if (unitName_set) {
                this.unitName = unitName
            }
            if (title_set) {
                this.title = title
            }
            if (footer_set) {
                this.footer = footer
            }
            if (courseName_set) {
                this.courseName = courseName
            }
            if (slug_set) {
                this.slug = slug
            }
            if (description_set) {
                this.description = description
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: GamificationBadgeJson?) {
        // Null is refused here; the nullSafe() wrapper has to deal with it before this method
        // runs.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("badge_name")
        // Null fields are still passed on. Whether the key then appears with null or is dropped
        // depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.unitName)
        writer.name("badge_type")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("badge_criteria")
        nullableStringAdapter.toJson(writer, value_.footer)
        writer.name("badge_image")
        nullableStringAdapter.toJson(writer, value_.courseName)
        writer.name("issued_on")
        nullableStringAdapter.toJson(writer, value_.slug)
        writer.name("issued_on_timestamp")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
}

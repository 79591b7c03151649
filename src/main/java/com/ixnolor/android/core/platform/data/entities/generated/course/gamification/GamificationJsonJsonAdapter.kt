/*
 * Reads and writes GamificationJson for Moshi. fromJson matches keys against options and decodes
 * the four counts with a shared nullable Int adapter. The badges array goes through a list adapter
 * that uses the adapter Moshi resolves for GamificationBadgeJson. Only the keys that appeared are
 * then copied into a new instance, and toJson writes all five keys back from the fields.
 */
package com.ixnolor.android.core.platform.data.entities.generated.course.gamification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GamificationJsonJsonAdapter(moshi: Moshi) : JsonAdapter<GamificationJson>() {
    /**
     * Positions 0 to 4 match the when branches in fromJson; badges is index 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("points", "level",
            "certifications_count", "badges_count", "badges")

    /**
     * Int::class.javaObjectType asks for the boxed Integer, so a JSON null decodes to null instead
     * of failing as a primitive.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "points")

    /**
     * Built from the parameterized type MutableList<GamificationBadgeJson>, so each array element
     * is decoded as a badge.
     */
    private val nullableMutableListOfGamificationBadgeJsonAdapter:
            JsonAdapter<MutableList<GamificationBadgeJson>?> = moshi.adapter(Types.newParameterizedType(
            MutableList::class.java, GamificationBadgeJson::class.java), emptySet(), "_badges")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("GamificationJson").append(')')
    }

    override fun fromJson(reader: JsonReader): GamificationJson {
        // The locals are named after the JSON keys and are renamed only when copied into the
        // instance. points goes to maxScore, level to attempts, certifications_count to
        // durationMinutes and badges_count to minScore.
        var points: Int? = null
        var level: Int? = null
        var certificationsCount: Int? = null
        var badgesCount: Int? = null
        var _badges: MutableList<GamificationBadgeJson>? = null
        var points_set = false
        var level_set = false
        var certificationsCount_set = false
        var badgesCount_set = false
        var _badges_set = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    points = nullableIntAdapter.fromJson(reader)
                    points_set = true
                }
                1 -> {
                    level = nullableIntAdapter.fromJson(reader)
                    level_set = true
                }
                2 -> {
                    certificationsCount = nullableIntAdapter.fromJson(reader)
                    certificationsCount_set = true
                }
                3 -> {
                    badgesCount = nullableIntAdapter.fromJson(reader)
                    badgesCount_set = true
                }
                4 -> {
                    _badges = nullableMutableListOfGamificationBadgeJsonAdapter.fromJson(reader)
                    _badges_set = true
                }
            }
        }
        reader.endObject()
        // Example: {"points":40,"badges":[]} sets points_set and _badges_set. The result has
        // maxScore 40 and an empty _badges list, while attempts, durationMinutes and minScore keep
        // their null defaults.
        return GamificationJson().apply {
            if (points_set) {
                this.maxScore = points
            }
            if (level_set) {
                this.attempts = level
            }
            if (certificationsCount_set) {
                this.durationMinutes = certificationsCount
            }
            if (badgesCount_set) {
                this.minScore = badgesCount
            }
            if (_badges_set) {
                this._badges = _badges
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: GamificationJson?) {
        if (value_ == null) {
            // A null instance throws here, so nullSafe() must wrap this adapter wherever null can
            // occur.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("points")
        nullableIntAdapter.toJson(writer, value_.maxScore)
        writer.name("level")
        nullableIntAdapter.toJson(writer, value_.attempts)
        writer.name("certifications_count")
        nullableIntAdapter.toJson(writer, value_.durationMinutes)
        writer.name("badges_count")
        nullableIntAdapter.toJson(writer, value_.minScore)
        writer.name("badges")
        nullableMutableListOfGamificationBadgeJsonAdapter.toJson(writer, value_._badges)
        writer.endObject()
    }
}

/*
 * Converts a ScormExtraJson to and from a JSON object with ten keys: mostly nullable strings, plus
 * the integer total_time and the objectives and interactions lists. fromJson keeps a local value
 * and a seen flag for each key. After the object closes, it copies only the seen values onto a new
 * ScormExtraJson, so absent keys keep their starting values and explicit nulls overwrite them.
 * toJson writes the same ten keys in the same order and throws on a null value. The child adapters
 * are taken from the Moshi instance once, when this adapter is constructed.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ScormExtraJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ScormExtraJson>() {
    /**
     * Indices follow this order, so "total_time" is 4 and "maxscore" is 9. The when in fromJson
     * uses these numbers directly, so reordering names without moving the branches would put
     * values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("suspend_data",
            "lesson_location", "lesson_status", "session_time", "total_time", "objectives",
            "interactions", "score", "minscore", "maxscore")

    /**
     * Shared by all seven string keys, including score, minscore and maxscore, which are kept as
     * text.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "suspend_data")

    /**
     * total_time is the only key read as an integer. The boxed Int type lets the value come back
     * as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "total_time")

    /**
     * The parameterized list type has Moshi parse each element as ObjectivesJson. The interactions
     * list below is handled the same way with InteractionsJson.
     */
    private val nullableMutableListOfObjectivesJsonAdapter:
            JsonAdapter<MutableList<ObjectivesJson>?> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            ObjectivesJson::class.java), emptySet(), "_objectives")

    private val nullableMutableListOfInteractionsJsonAdapter:
            JsonAdapter<MutableList<InteractionsJson>?> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            InteractionsJson::class.java), emptySet(), "_interactions")

    /**
     * 36 is 21 for "GeneratedJsonAdapter(", 14 for "ScormExtraJson" and 1 for ")".
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ScormExtraJson").append(')')
    }

    override fun fromJson(reader: JsonReader): ScormExtraJson {
        var suspendData: String? = null
        // Example: {"lesson_status": null, "extra": 1} sets lessonStatusSet to 1 and stores null
        // in lesson_status. It skips "extra" and leaves every other property at its starting
        // value.
        var suspendDataSet = 0
        var lessonLocation: String? = null
        var lessonLocationSet = 0
        var lessonStatus: String? = null
        var lessonStatusSet = 0
        var sessionTime: String? = null
        var sessionTimeSet = 0
        var totalTime: Int? = null
        var totalTimeSet = 0
        var objectives: MutableList<ObjectivesJson>? = null
        var objectivesSet = 0
        var interactions: MutableList<InteractionsJson>? = null
        var interactionsSet = 0
        var score: String? = null
        var scoreSet = 0
        var minscore: String? = null
        var minscoreSet = 0
        var maxscore: String? = null
        var maxscoreSet = 0
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, it is read again and the later value replaces the earlier one in
            // the local.
            when (reader.selectName(options)) {
                0 -> {
                    suspendData = nullableStringAdapter.fromJson(reader)
                    suspendDataSet = 1
                }
                1 -> {
                    lessonLocation = nullableStringAdapter.fromJson(reader)
                    lessonLocationSet = 1
                }
                2 -> {
                    lessonStatus = nullableStringAdapter.fromJson(reader)
                    lessonStatusSet = 1
                }
                3 -> {
                    sessionTime = nullableStringAdapter.fromJson(reader)
                    sessionTimeSet = 1
                }
                4 -> {
                    totalTime = nullableIntAdapter.fromJson(reader)
                    totalTimeSet = 1
                }
                5 -> {
                    objectives = nullableMutableListOfObjectivesJsonAdapter.fromJson(reader)
                    objectivesSet = 1
                }
                6 -> {
                    interactions = nullableMutableListOfInteractionsJsonAdapter.fromJson(reader)
                    interactionsSet = 1
                }
                7 -> {
                    score = nullableStringAdapter.fromJson(reader)
                    scoreSet = 1
                }
                8 -> {
                    minscore = nullableStringAdapter.fromJson(reader)
                    minscoreSet = 1
                }
                9 -> {
                    maxscore = nullableStringAdapter.fromJson(reader)
                    maxscoreSet = 1
                }
                -1 -> {
                    // Both calls are needed. skipName consumes the unmatched name and skipValue
                    // consumes its value, including any nested object or array, so the loop stays
                    // aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Built only after endObject succeeds, so an exception thrown anywhere above means no
        // partly filled object is returned.
        return ScormExtraJson().apply {
            if (suspendDataSet != 0) {
            this.suspend_data = suspendData
            }
            if (lessonLocationSet != 0) {
            this.lesson_location = lessonLocation
            }
            if (lessonStatusSet != 0) {
            this.lesson_status = lessonStatus
            }
            if (sessionTimeSet != 0) {
            this.session_time = sessionTime
            }
            if (totalTimeSet != 0) {
            this.total_time = totalTime
            }
            if (objectivesSet != 0) {
            this._objectives = objectives
            }
            if (interactionsSet != 0) {
            this._interactions = interactions
            }
            if (scoreSet != 0) {
            this.score = score
            }
            if (minscoreSet != 0) {
            this.minscore = minscore
            }
            if (maxscoreSet != 0) {
            this.maxscore = maxscore
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: ScormExtraJson?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written on each call. The writer's serializeNulls setting decides whether
        // entries holding null appear in the output.
        writer.beginObject()
        writer.name("suspend_data")
        nullableStringAdapter.toJson(writer, value.suspend_data)
        writer.name("lesson_location")
        nullableStringAdapter.toJson(writer, value.lesson_location)
        writer.name("lesson_status")
        nullableStringAdapter.toJson(writer, value.lesson_status)
        writer.name("session_time")
        nullableStringAdapter.toJson(writer, value.session_time)
        writer.name("total_time")
        nullableIntAdapter.toJson(writer, value.total_time)
        writer.name("objectives")
        nullableMutableListOfObjectivesJsonAdapter.toJson(writer, value._objectives)
        writer.name("interactions")
        nullableMutableListOfInteractionsJsonAdapter.toJson(writer, value._interactions)
        writer.name("score")
        nullableStringAdapter.toJson(writer, value.score)
        writer.name("minscore")
        nullableStringAdapter.toJson(writer, value.minscore)
        writer.name("maxscore")
        nullableStringAdapter.toJson(writer, value.maxscore)
        writer.endObject()
    }
}

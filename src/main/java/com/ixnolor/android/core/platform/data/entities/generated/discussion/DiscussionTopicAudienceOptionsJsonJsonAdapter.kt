/*
 * Converts between a JSON object with keys course_id and group_id and a
 * DiscussionTopicAudienceOptionsJson. The value under course_id is stored through optionId, which
 * is upVotes on the object, and the value under group_id through optionValue, which is downVotes.
 * Both the reading and writing paths use one nullable Int adapter, and key positions in options
 * drive the dispatch in fromJson.
 */
package com.ixnolor.android.core.platform.data.entities.generated.discussion

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DiscussionTopicAudienceOptionsJsonJsonAdapter(moshi: Moshi) : JsonAdapter<DiscussionTopicAudienceOptionsJson>() {
    /**
     * The index of each name here is the branch number matched in fromJson, so reordering these
     * names requires renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("course_id", "group_id")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "course_id")

    override fun toString(): String = buildString(56) { append("GeneratedJsonAdapter(").append("DiscussionTopicAudienceOptionsJson").append(')') }

    /**
     * Fills a fresh object only for keys that appeared. A key given as null still assigns null,
     * while an absent key leaves the object's own default. If a key repeats, the last value wins,
     * and unknown keys are skipped. For example, {"course_id":7,"extra":1} gives upVotes 7 and
     * leaves downVotes at its default.
     */
    override fun fromJson(reader: JsonReader): DiscussionTopicAudienceOptionsJson {
        var _optionId: Int? = null
        var _optionValue: Int? = null
        var _optionIdIsPresent = false
        var _optionValueIsPresent = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    _optionId = nullableIntAdapter.fromJson(reader)
                    _optionIdIsPresent = true
                }
                1 -> {
                    _optionValue = nullableIntAdapter.fromJson(reader)
                    _optionValueIsPresent = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val _value = DiscussionTopicAudienceOptionsJson()
        if (_optionIdIsPresent) {
            _value.optionId = _optionId
        }
        if (_optionValueIsPresent) {
            _value.optionValue = _optionValue
        }
        return _value
    }

    /**
     * Always writes both names, even when a value is null. Whether a null value actually appears
     * in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: DiscussionTopicAudienceOptionsJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("course_id")
        nullableIntAdapter.toJson(writer, value_.optionId)
        writer.name("group_id")
        nullableIntAdapter.toJson(writer, value_.optionValue)
        writer.endObject()
    }
}

// The option's ids under the names this adapter reads and writes (the JSON class keeps them in upVotes and downVotes).
private var DiscussionTopicAudienceOptionsJson.optionId: Int?
    get() = upVotes
    set(value) {
        upVotes = value
    }
private var DiscussionTopicAudienceOptionsJson.optionValue: Int?
    get() = downVotes
    set(value) {
        downVotes = value
    }

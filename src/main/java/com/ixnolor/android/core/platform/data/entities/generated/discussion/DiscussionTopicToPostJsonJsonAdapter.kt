/*
 * Reads and writes DiscussionTopicToPostJson. Title and description map to strings, visibility
 * maps through the visibility_options key, audience_options goes to the nested options adapter and
 * attachment_id to a nullable Int. In fromJson, a JSON null is rejected for the three non-null
 * fields, while the two nullable fields keep a presence flag so an explicit null is distinguished
 * from an absent key. In toJson, all five keys are written in a fixed order.
 */
package com.ixnolor.android.core.platform.data.entities.generated.discussion

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.ixnolor.android.core.domain.entities.discussion.DiscussionTopicVisibility

class DiscussionTopicToPostJsonJsonAdapter(moshi: Moshi) : JsonAdapter<DiscussionTopicToPostJson>() {
    /**
     * Branch numbers in fromJson follow this order: 0 title, 1 description, 2 visibility_options,
     * 3 audience_options, 4 attachment_id.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "visibility_options", "audience_options", "attachment_id")

    /**
     * One String adapter serves both title and description.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    private val discussionTopicVisibilityAdapter: JsonAdapter<DiscussionTopicVisibility> = moshi.adapter(DiscussionTopicVisibility::class.java, emptySet(), "visibility_options")
    private val nullableDiscussionTopicAudienceOptionsJsonAdapter: JsonAdapter<DiscussionTopicAudienceOptionsJson?> = moshi.adapter(DiscussionTopicAudienceOptionsJson::class.java, emptySet(), "_audience_options")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "attachment_id")

    override fun toString(): String = buildString(47) { append("GeneratedJsonAdapter(").append("DiscussionTopicToPostJson").append(')') }

    /**
     * Values are collected into locals first and copied onto a new object only after the whole
     * JSON object has been consumed.
     */
    override fun fromJson(reader: JsonReader): DiscussionTopicToPostJson {
        var _title: String? = null
        var _description: String? = null
        var _visibility: DiscussionTopicVisibility? = null
        var _audienceOptions: DiscussionTopicAudienceOptionsJson? = null
        var _attachmentId: Int? = null
        var _audienceOptionsIsPresent = false
        var _attachmentIdIsPresent = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for title raises the exception from Util.unexpectedNull instead
                    // of silently keeping the empty default. The same rule applies to description
                    // and visibility_options.
                    _title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                }
                1 -> {
                    _description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                }
                2 -> {
                    _visibility = discussionTopicVisibilityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("visibility_options", "visibility_options", reader)
                }
                3 -> {
                    // This key may be null, so the presence flag is what decides whether the field
                    // is assigned after the loop.
                    _audienceOptions = nullableDiscussionTopicAudienceOptionsJsonAdapter.fromJson(reader)
                    _audienceOptionsIsPresent = true
                }
                4 -> {
                    _attachmentId = nullableIntAdapter.fromJson(reader)
                    _attachmentIdIsPresent = true
                }
                -1 -> {
                    // An unknown key and its whole value, including any nested object or array,
                    // are discarded so the loop can continue with the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val _value = DiscussionTopicToPostJson()
        // An absent key leaves the class default. For example, {"title":"Hi"} yields title "Hi",
        // description "" and visibility DiscussionTopicVisibility.public_.
        _value.title = _title ?: _value.title
        _value.description = _description ?: _value.description
        _value.visibility = _visibility ?: _value.visibility
        // Assigns only if the key was seen, so {"audience_options":null} sets null explicitly,
        // while omitting the key keeps the field's default.
        if (_audienceOptionsIsPresent) {
            _value.audienceOptions = _audienceOptions
        }
        if (_attachmentIdIsPresent) {
            _value.attachmentId = _attachmentId
        }
        return _value
    }

    /**
     * A null top-level value is refused here rather than written as JSON null. Nested null fields
     * are passed on to their adapters.
     */
    override fun toJson(writer: JsonWriter, value_: DiscussionTopicToPostJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("visibility_options")
        discussionTopicVisibilityAdapter.toJson(writer, value_.visibility)
        writer.name("audience_options")
        nullableDiscussionTopicAudienceOptionsJsonAdapter.toJson(writer, value_.audienceOptions)
        writer.name("attachment_id")
        nullableIntAdapter.toJson(writer, value_.attachmentId)
        writer.endObject()
    }
}

/*
 * Reads and writes SingleDiscussionResponseJson with keys success and discussion. Success uses a
 * primitive Boolean adapter: a JSON null there is an error, and an absent key leaves false.
 * Discussion is nullable, delegates to the DiscussionJson adapter and is assigned only when its
 * key appears. Unknown keys are skipped, and toJson always emits both keys.
 */
package com.ixnolor.android.core.platform.data.entities.generated.discussion

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SingleDiscussionResponseJsonJsonAdapter(moshi: Moshi) : JsonAdapter<SingleDiscussionResponseJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("success", "discussion")

    /**
     * Uses the primitive boolean type, so this adapter does not accept null. The null check after
     * reading is what turns a JSON null into an error naming success.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "success")
    private val nullableDiscussionJsonAdapter: JsonAdapter<DiscussionJson?> = moshi.adapter(DiscussionJson::class.java, emptySet(), "_discussion")

    override fun toString(): String = buildString(50) { append("GeneratedJsonAdapter(").append("SingleDiscussionResponseJson").append(')') }

    /**
     * The success local is nullable only to tell absent from present. For example,
     * {"discussion":null} gives success false and discussion null, while {"success":null} throws.
     */
    override fun fromJson(reader: JsonReader): SingleDiscussionResponseJson {
        var _success: Boolean? = null
        var _discussion: DiscussionJson? = null
        var _discussionIsPresent = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    _success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "success", reader)
                }
                1 -> {
                    _discussion = nullableDiscussionJsonAdapter.fromJson(reader)
                    _discussionIsPresent = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val _value = SingleDiscussionResponseJson()
        // Falls back to the new object's false when success never appeared.
        _value.success = _success ?: _value.success
        if (_discussionIsPresent) {
            _value.discussion = _discussion
        }
        return _value
    }

    /**
     * Writes success as a literal true or false every time. Whether a null discussion is written
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: SingleDiscussionResponseJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.name("discussion")
        nullableDiscussionJsonAdapter.toJson(writer, value_.discussion)
        writer.endObject()
    }
}

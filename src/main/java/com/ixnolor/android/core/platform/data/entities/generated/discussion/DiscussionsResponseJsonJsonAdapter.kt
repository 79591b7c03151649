/*
 * Reads and writes DiscussionsResponseJson as an object with keys discussions and total. The list
 * is handled by an adapter for MutableList of DiscussionJson, so each element goes through
 * whatever adapter Moshi supplies for DiscussionJson. Both fields are nullable and tracked with
 * presence flags, so only keys that appear overwrite the defaults. Unknown keys are skipped, and
 * toJson emits both keys every time.
 */
package com.ixnolor.android.core.platform.data.entities.generated.discussion

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
class DiscussionsResponseJsonJsonAdapter(moshi: Moshi) : JsonAdapter<DiscussionsResponseJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("discussions", "total")

    /**
     * Builds the parameterized list type at runtime because the element type would otherwise be
     * erased. Element parsing is delegated to the DiscussionJson adapter.
     */
    private val nullableMutableListOfDiscussionJsonAdapter: JsonAdapter<MutableList<DiscussionJson>?> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, DiscussionJson::class.java), emptySet(), "_discussions")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "total")

    override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter(").append("DiscussionsResponseJson").append(')') }

    /**
     * A repeated discussions key replaces the earlier list entirely; the lists are not merged. An
     * empty JSON array yields an empty list, not null.
     */
    override fun fromJson(reader: JsonReader): DiscussionsResponseJson {
        var _discussions: MutableList<DiscussionJson>? = null
        var _total: Int? = null
        var _discussionsIsPresent = false
        var _totalIsPresent = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    _discussions = nullableMutableListOfDiscussionJsonAdapter.fromJson(reader)
                    _discussionsIsPresent = true
                }
                1 -> {
                    _total = nullableIntAdapter.fromJson(reader)
                    _totalIsPresent = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"total":3} leaves discussions null and sets total to 3, while
        // {"discussions":null} sets discussions to null explicitly.
        val _value = DiscussionsResponseJson()
        if (_discussionsIsPresent) {
            _value.discussions = _discussions
        }
        if (_totalIsPresent) {
            _value.total = _total
        }
        return _value
    }

    /**
     * Both names are always written. Null values follow the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: DiscussionsResponseJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("discussions")
        nullableMutableListOfDiscussionJsonAdapter.toJson(writer, value_.discussions)
        writer.name("total")
        nullableIntAdapter.toJson(writer, value_.total)
        writer.endObject()
    }
}

/*
 * Converts RecentSearchJson to and from a JSON object with the keys query, context, timestamp and
 * id. Reading stores each known key in a local, rejects explicit nulls and skips unknown keys. It
 * then copies only the keys that appeared onto a fresh RecentSearchJson, so absent keys keep the
 * class defaults. Writing always emits all four keys in a fixed order. The three delegate adapters
 * are resolved once from the Moshi instance when the adapter is built.
 */
package com.ixnolor.android.core.platform.data.entities.generated.app

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.ixnolor.android.core.domain.entities.app.RecentSearchContext

class RecentSearchJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RecentSearchJson>() {
    /**
     * Option indices 0 to 3 match the when branches in fromJson. Reordering these names changes
     * which field each key fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("query", "context", "timestamp", "id")

    /**
     * Shared by query and id, because both are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "query")

    private val recentSearchContextAdapter: JsonAdapter<RecentSearchContext> =
        moshi.adapter(RecentSearchContext::class.java, emptySet(), "context")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "timestamp")

    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(").append("RecentSearchJson").append(')') }

    override fun fromJson(reader: JsonReader): RecentSearchJson {
        reader.beginObject()
        // A null local here can only mean the key was absent, because the branches below throw on
        // a JSON null. This is how the copy step tells a missing key from a present one.
        var query: String? = null
        var context: RecentSearchContext? = null
        var timestamp: Long? = null
        var id: String? = null

        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options.
            when (reader.selectName(options)) {
                0 -> {
                    query = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("query",
                        "query", reader)
                }
                1 -> {
                    context = recentSearchContextAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("context", "context", reader)
                }
                2 -> {
                    timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
                        "timestamp", reader)
                }
                3 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                -1 -> {
                    // The unknown key and its whole value, even a nested object or array, are
                    // discarded, so extra fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = RecentSearchJson()
        // Example: {"query":"cats"} gives query "cats", context UNIFIED, timestamp 0 and id "".
        result.query = query ?: result.query
        result.context = context ?: result.context
        result.timestamp = timestamp ?: result.timestamp
        result.id = id ?: result.id
        return result
    }

    override fun toJson(writer: JsonWriter, value_: RecentSearchJson?) {
        // A null value is rejected here instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("query")
        stringAdapter.toJson(writer, value_.query)
        writer.name("context")
        recentSearchContextAdapter.toJson(writer, value_.context)
        writer.name("timestamp")
        longAdapter.toJson(writer, value_.timestamp)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}

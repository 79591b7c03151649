/*
 * Converts CaptionsJson to and from a JSON object with the keys show and entries. The Boolean and
 * the list of CaptionsEntryJson are handled by adapters taken from the Moshi instance at
 * construction. Reading fills local variables first, then copies onto a fresh CaptionsJson only
 * the keys that appeared. Writing emits both keys in a fixed order.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CaptionsJsonJsonAdapter(
	moshi: Moshi
) : JsonAdapter<CaptionsJson>() {
	/**
	 * The index order here must match the when branches in fromJson: show is 0 and entries is 1.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("show",
			"entries")

	private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
			emptySet(), "show")

	private val nullableMutableListOfCaptionsEntryJsonAdapter:
			JsonAdapter<MutableList<CaptionsEntryJson>?> = moshi.adapter(Types.newParameterizedType(MutableList::class.java,
			CaptionsEntryJson::class.java), emptySet(), "_entries")

	override fun toString(): String = buildString(34) {
			append("GeneratedJsonAdapter(").append("CaptionsJson").append(')') }

	override fun fromJson(reader: JsonReader): CaptionsJson {
		var show: Boolean? = null
		var entries: MutableList<CaptionsEntryJson>? = null
		// The _set flags tell a missing key apart from an explicit null. Only a key that appeared
		// overwrites the default of the new object.
		var show_set = false
		var entries_set = false

		reader.beginObject()
		// A key that appears twice is read twice, and the later value wins. selectName returns -1
		// for any name not in options.
		while (reader.hasNext()) { when (reader.selectName(options)) {
			0 -> {
				// show
				show = nullableBooleanAdapter.fromJson(reader)
				show_set = true
				}
			1 -> {
				// _entries
				entries = nullableMutableListOfCaptionsEntryJsonAdapter.fromJson(reader)
				entries_set = true
				}
			-1 -> {
				// Unknown name, skip it.
				reader.skipName()
				reader.skipValue()
				}
			} }
		reader.endObject()
		val result = CaptionsJson()
		if (show_set) {
			result.show = show
		}
		if (entries_set) {
			result._entries = entries
		}
		return result
	}

	override fun toJson(writer: JsonWriter, value_: CaptionsJson?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("show")
		nullableBooleanAdapter.toJson(writer, value_.show)
		writer.name("entries")
		nullableMutableListOfCaptionsEntryJsonAdapter.toJson(writer, value_._entries)
		writer.endObject()
	}
}

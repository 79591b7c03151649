/*
 * Converts ChildAnswerJson to and from a JSON object with the keys id and answers. When reading,
 * id may be absent but must not be an explicit null. A flag keeps an explicit null for answers
 * apart from an absent key. Writing always emits both keys.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChildAnswerJsonJsonAdapter(
	moshi: Moshi
) : JsonAdapter<ChildAnswerJson>() {
	private val options: JsonReader.Options = JsonReader.Options.of("id", "answers")

	private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
			emptySet(), "id")

	private val nullableAnswersJsonAdapter: JsonAdapter<AnswersJson?> = moshi.adapter(AnswersJson::class.java,
			emptySet(), "_answers")

	override fun toString(): String = buildString(37) {
			append("GeneratedJsonAdapter(").append("ChildAnswerJson").append(')') }

	override fun fromJson(reader: JsonReader): ChildAnswerJson {
		// Nullable here only to mark that the id key has not been seen yet.
		var id: Int? = null
		var answers: AnswersJson? = null
		var answers_set = false

		reader.beginObject()
		while (reader.hasNext()) { when (reader.selectName(options)) {
			// An explicit null id raises the exception built by Util.unexpectedNull instead of
			// being stored.
			0 -> {
				// id
				id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
						reader)
				}
			1 -> {
				// _answers
				answers = nullableAnswersJsonAdapter.fromJson(reader)
				answers_set = true
				}
			-1 -> {
				// Unknown name, skip it.
				reader.skipName()
				reader.skipValue()
				}
			} }
		reader.endObject()
		val result = ChildAnswerJson()
		// An absent id leaves the default 0; for example, {"answers":null} yields id 0 and a null
		// _answers.
		result.id = id ?: result.id
		if (answers_set) {
			result._answers = answers
		}
		return result
	}

	override fun toJson(writer: JsonWriter, value_: ChildAnswerJson?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("id")
		intAdapter.toJson(writer, value_.id)
		writer.name("answers")
		nullableAnswersJsonAdapter.toJson(writer, value_._answers)
		writer.endObject()
	}
}

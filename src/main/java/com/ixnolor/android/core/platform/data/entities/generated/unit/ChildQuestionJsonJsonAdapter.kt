/*
 * Converts ChildQuestionJson to and from a JSON object with ten keys. fromJson walks the object
 * once, storing each known key's value in a local and raising its _set flag, and skips unknown
 * keys. Only after endObject does it build the result and copy over the flagged values. toJson
 * writes all ten keys in the same order as the options table. Five adapters serve the ten keys:
 * one Int adapter covers id, user_score and weight, one String adapter covers both texts, and one
 * AnswersJson adapter covers all three answer keys.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.ixnolor.android.core.domain.entities.unit.QuestionType

class ChildQuestionJsonJsonAdapter(
	moshi: Moshi
) : JsonAdapter<ChildQuestionJson>() {
	/**
	 * Each key's position in this list is the index that selectName returns, so the when branches
	 * in fromJson depend on this order. Adding a key means adding it here and adding a branch with
	 * its index.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("id", "text", "text_simplified",
			"type", "answers", "correct_answers", "user_answers", "user_score", "options", "weight")

	/**
	 * Uses the boxed Int via javaObjectType so the adapter can carry null for id, user_score and
	 * weight.
	 */
	private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
			"id")

	private val nullableStringAdapter: JsonAdapter<String?> =
			moshi.adapter(String::class.java, emptySet(), "text")

	private val nullableQuestionTypeAdapter: JsonAdapter<QuestionType?> =
			moshi.adapter(QuestionType::class.java, emptySet(), "type")

	private val nullableAnswersJsonAdapter: JsonAdapter<AnswersJson?> = moshi.adapter(AnswersJson::class.java,
			emptySet(), "_answers")

	private val nullableUnitOptionsJsonAdapter: JsonAdapter<UnitOptionsJson?> =
			moshi.adapter(UnitOptionsJson::class.java, emptySet(), "_options")

	override fun toString(): String = buildString(39) {
			append("GeneratedJsonAdapter(").append("ChildQuestionJson").append(')') }

	override fun fromJson(reader: JsonReader): ChildQuestionJson {
		var id: Int? = null
		var text: String? = null
		var textSimplified: String? = null
		var type: QuestionType? = null
		var answers: AnswersJson? = null
		var correctAnswers: AnswersJson? = null
		var userAnswers: AnswersJson? = null
		var userScore: Int? = null
		var _options: UnitOptionsJson? = null
		var weight: Int? = null
		// Each flag records that its key appeared, even with a null value. An absent key leaves
		// the field at its declared default.
		var id_set = false
		var text_set = false
		var textSimplified_set = false
		var type_set = false
		var answers_set = false
		var correctAnswers_set = false
		var userAnswers_set = false
		var userScore_set = false
		var options_set = false
		var weight_set = false

		reader.beginObject()
		// Keys may come in any order. A repeated key is read again, and its later value replaces
		// the earlier one.
		while (reader.hasNext()) { when (reader.selectName(options)) {
			0 -> {
				// id
				id = nullableIntAdapter.fromJson(reader)
				id_set = true
				}
			1 -> {
				// text
				text = nullableStringAdapter.fromJson(reader)
				text_set = true
				}
			2 -> {
				// text_simplified
				textSimplified = nullableStringAdapter.fromJson(reader)
				textSimplified_set = true
				}
			3 -> {
				// type
				type = nullableQuestionTypeAdapter.fromJson(reader)
				type_set = true
				}
			4 -> {
				// answers
				answers = nullableAnswersJsonAdapter.fromJson(reader)
				answers_set = true
				}
			5 -> {
				// correct_answers
				correctAnswers = nullableAnswersJsonAdapter.fromJson(reader)
				correctAnswers_set = true
				}
			6 -> {
				// user_answers
				userAnswers = nullableAnswersJsonAdapter.fromJson(reader)
				userAnswers_set = true
				}
			7 -> {
				// user_score
				userScore = nullableIntAdapter.fromJson(reader)
				userScore_set = true
				}
			8 -> {
				// options
				_options = nullableUnitOptionsJsonAdapter.fromJson(reader)
				options_set = true
				}
			9 -> {
				// weight
				weight = nullableIntAdapter.fromJson(reader)
				weight_set = true
				}
			-1 -> {
				// Unknown name, skip it.
				reader.skipName()
				// skipValue consumes a whole nested object or array, so after an unknown key with
				// structured content the reader is left at the next name.
				reader.skipValue()
				}
			} }
		reader.endObject()
		// The object is built only after the whole JSON object has been read, so a failure partway
		// through throws before any ChildQuestionJson exists.
		val result = ChildQuestionJson()
		if (id_set) {
			result.id = id
		}
		if (text_set) {
			result.text = text
		}
		if (textSimplified_set) {
			result.textSimplified = textSimplified
		}
		if (type_set) {
			result.type = type
		}
		if (answers_set) {
			result._answers = answers
		}
		if (correctAnswers_set) {
			result._correct_answers = correctAnswers
		}
		if (userAnswers_set) {
			result._user_answers = userAnswers
		}
		if (userScore_set) {
			result.userScore = userScore
		}
		// The local is named _options because options already names the key table.
		if (options_set) {
			result._options = _options
		}
		if (weight_set) {
			result.weight = weight
		}
		return result
	}

	override fun toJson(writer: JsonWriter, value_: ChildQuestionJson?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("id")
		nullableIntAdapter.toJson(writer, value_.id)
		writer.name("text")
		nullableStringAdapter.toJson(writer, value_.text)
		writer.name("text_simplified")
		nullableStringAdapter.toJson(writer, value_.textSimplified)
		writer.name("type")
		nullableQuestionTypeAdapter.toJson(writer, value_.type)
		writer.name("answers")
		nullableAnswersJsonAdapter.toJson(writer, value_._answers)
		writer.name("correct_answers")
		nullableAnswersJsonAdapter.toJson(writer, value_._correct_answers)
		writer.name("user_answers")
		nullableAnswersJsonAdapter.toJson(writer, value_._user_answers)
		writer.name("user_score")
		nullableIntAdapter.toJson(writer, value_.userScore)
		writer.name("options")
		nullableUnitOptionsJsonAdapter.toJson(writer, value_._options)
		writer.name("weight")
		nullableIntAdapter.toJson(writer, value_.weight)
		writer.endObject()
	}
}

/*
 * Converts a QuestionUpdateJson to and from JSON with the keys id, answers and child_answers.
 * Unlike the other two keys, id goes through a non-null Int adapter and fails the parse when its
 * value comes back null. An absent id keeps QuestionUpdateJson's default of 0. child_answers is
 * read as a list of further QuestionUpdateJson objects, so nesting repeats to whatever depth the
 * input has.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
class QuestionUpdateJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<QuestionUpdateJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "answers",
            "child_answers")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "id")

    private val nullableAnswersJsonAdapter: JsonAdapter<AnswersJson?> =
            moshi.adapter(AnswersJson::class.java, emptySet(), "_answers")

    /**
     * The list elements are again QuestionUpdateJson, so each nested entry is parsed the same way
     * as the outer object.
     */
    private val nullableMutableListOfQuestionUpdateJsonAdapter:
            JsonAdapter<MutableList<QuestionUpdateJson>?> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            QuestionUpdateJson::class.java), emptySet(), "_child_answers")

    /**
     * Capacity 40 is 21 for "GeneratedJsonAdapter(", 18 for "QuestionUpdateJson" and 1 for ")".
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("QuestionUpdateJson").append(')')
    }

    override fun fromJson(reader: JsonReader): QuestionUpdateJson {
        // id needs no flag, because it stays null only when the key never appears, and the elvis
        // in the build step detects that.
        var id: Int? = null
        var answers: AnswersJson? = null
        var childAnswers: MutableList<QuestionUpdateJson>? = null
        var answersSet = 0
        var childAnswersSet = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.missingProperty("id", "id",
                            reader)
                }
                1 -> {
                    answers = nullableAnswersJsonAdapter.fromJson(reader)
                    answersSet = 1
                }
                2 -> {
                    childAnswers =
                            nullableMutableListOfQuestionUpdateJsonAdapter.fromJson(reader)
                    childAnswersSet = 1
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return QuestionUpdateJson().apply { 
            // For input {"answers": null}, id is still null here, so the default 0 is kept. For
            // {"id": 7}, 7 is stored.
            this.id = id ?: this.id

            if (answersSet != 0) {
            this._answers = answers
            }
            if (childAnswersSet != 0) {
            this._child_answers = childAnswers
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: QuestionUpdateJson?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("answers")
        nullableAnswersJsonAdapter.toJson(writer, value._answers)
        writer.name("child_answers")
        nullableMutableListOfQuestionUpdateJsonAdapter.toJson(writer, value._child_answers)
        writer.endObject()
    }
}

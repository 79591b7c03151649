/*
 * Converts a QuestionJson to and from a JSON object through Moshi, mapping twelve snake_case keys
 * onto its properties. fromJson reads each key into a local variable and a matching flag. After
 * the object closes, it builds a fresh QuestionJson and copies over only the flagged values, so a
 * key missing from the input leaves that property at whatever QuestionJson() starts with. toJson
 * writes the same twelve keys in a fixed order and passes every value to the child adapters held
 * as fields. Those adapters are resolved from the Moshi instance once, in the constructor, and
 * reused on every call.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.ixnolor.android.core.domain.entities.unit.QuestionType

class QuestionJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<QuestionJson>() {
    /**
     * Each name's position is the index selectName returns, and the when branches in fromJson use
     * those numbers directly, so "weight" is 10 and "child_questions" is 11. Inserting or
     * reordering a name shifts every later index, so the branches must move with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "text",
            "text_simplified", "type", "answers", "correct_answers", "user_answers", "user_score",
            "feedback", "options", "weight", "child_questions")

    /**
     * One nullable Int adapter serves id, user_score and weight, just as the string adapter below
     * serves text, text_simplified and feedback.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "text")

    private val nullableQuestionTypeAdapter: JsonAdapter<QuestionType?> =
            moshi.adapter(QuestionType::class.java, emptySet(), "type")

    /**
     * The keys answers, correct_answers and user_answers are all read and written through this one
     * AnswersJson adapter.
     */
    private val nullableAnswersJsonAdapter: JsonAdapter<AnswersJson?> =
            moshi.adapter(AnswersJson::class.java, emptySet(), "_answers")

    private val nullableUnitOptionsJsonAdapter: JsonAdapter<UnitOptionsJson?> =
            moshi.adapter(UnitOptionsJson::class.java, emptySet(), "_options")

    /**
     * Types.newParameterizedType makes Moshi look up an adapter for a list whose elements are
     * parsed as ChildQuestionJson.
     */
    private val nullableMutableListOfChildQuestionJsonAdapter:
            JsonAdapter<MutableList<ChildQuestionJson>?> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            ChildQuestionJson::class.java), emptySet(), "_child_questions")

    /**
     * Capacity 34 fits the result exactly: 21 characters for "GeneratedJsonAdapter(", 12 for
     * "QuestionJson" and 1 for ")".
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("QuestionJson").append(')')
    }

    override fun fromJson(reader: JsonReader): QuestionJson {
        var id: Int? = null
        var text: String? = null
        var textSimplified: String? = null
        var type: QuestionType? = null
        var answers: AnswersJson? = null
        var correctAnswers: AnswersJson? = null
        var userAnswers: AnswersJson? = null
        var userScore: Int? = null
        var feedback: String? = null
        var unitOptions: UnitOptionsJson? = null
        var weight: Int? = null
        var childQuestions: MutableList<ChildQuestionJson>? = null
        // A flag becomes 1 when its key is seen, even with a null value. The build step can then
        // tell {"feedback": null}, which stores null in feedback, from {}, which leaves feedback
        // at its starting value.
        var idSet = 0
        var textSet = 0
        var textSimplifiedSet = 0
        var typeSet = 0
        var answersSet = 0
        var correctAnswersSet = 0
        var userAnswersSet = 0
        var userScoreSet = 0
        var feedbackSet = 0
        var optionsSet = 0
        var weightSet = 0
        var childQuestionsSet = 0
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching index in options, or -1 for a name not listed. If a
            // key repeats, the later value overwrites the local, so the last one wins.
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    idSet = 1
                }
                1 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    textSet = 1
                }
                2 -> {
                    textSimplified = nullableStringAdapter.fromJson(reader)
                    textSimplifiedSet = 1
                }
                3 -> {
                    type = nullableQuestionTypeAdapter.fromJson(reader)
                    typeSet = 1
                }
                4 -> {
                    answers = nullableAnswersJsonAdapter.fromJson(reader)
                    answersSet = 1
                }
                5 -> {
                    correctAnswers = nullableAnswersJsonAdapter.fromJson(reader)
                    correctAnswersSet = 1
                }
                6 -> {
                    userAnswers = nullableAnswersJsonAdapter.fromJson(reader)
                    userAnswersSet = 1
                }
                7 -> {
                    userScore = nullableIntAdapter.fromJson(reader)
                    userScoreSet = 1
                }
                8 -> {
                    feedback = nullableStringAdapter.fromJson(reader)
                    feedbackSet = 1
                }
                9 -> {
                    // The JSON key "options" is stored in the _options property.
                    unitOptions = nullableUnitOptionsJsonAdapter.fromJson(reader)
                    optionsSet = 1
                }
                10 -> {
                    weight = nullableIntAdapter.fromJson(reader)
                    weightSet = 1
                }
                11 -> {
                    childQuestions = nullableMutableListOfChildQuestionJsonAdapter.fromJson(reader)
                    childQuestionsSet = 1
                }
                -1 -> {
                    // An unknown key is dropped together with its whole value, nested objects
                    // included, so extra fields do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This runs only after endObject, so an exception thrown while reading means no partly
        // filled QuestionJson is returned.
        return QuestionJson().apply {
            if (idSet != 0) {
            this.id = id
            }
            if (textSet != 0) {
            this.text = text
            }
            if (textSimplifiedSet != 0) {
            this.textSimplified = textSimplified
            }
            if (typeSet != 0) {
            this.type = type
            }
            if (answersSet != 0) {
            this._answers = answers
            }
            if (correctAnswersSet != 0) {
            this._correct_answers = correctAnswers
            }
            if (userAnswersSet != 0) {
            this.userAnswers = userAnswers
            }
            if (userScoreSet != 0) {
            this.userScore = userScore
            }
            if (feedbackSet != 0) {
            this.feedback = feedback
            }
            if (optionsSet != 0) {
            this._options = unitOptions
            }
            if (weightSet != 0) {
            this.weight = weight
            }
            if (childQuestionsSet != 0) {
            this._child_questions = childQuestions
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: QuestionJson?) {
        // A null value throws instead of producing JSON null. An adapter wrapped with nullSafe()
        // deals with null before this check is reached.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All twelve names are written on every call. The writer's serializeNulls setting decides
        // whether entries holding null appear in the output.
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)
        writer.name("text_simplified")
        nullableStringAdapter.toJson(writer, value.textSimplified)
        writer.name("type")
        nullableQuestionTypeAdapter.toJson(writer, value.type)
        writer.name("answers")
        nullableAnswersJsonAdapter.toJson(writer, value._answers)
        writer.name("correct_answers")
        nullableAnswersJsonAdapter.toJson(writer, value._correct_answers)
        writer.name("user_answers")
        nullableAnswersJsonAdapter.toJson(writer, value._user_answers)
        writer.name("user_score")
        nullableIntAdapter.toJson(writer, value.userScore)
        writer.name("feedback")
        nullableStringAdapter.toJson(writer, value.feedback)
        writer.name("options")
        nullableUnitOptionsJsonAdapter.toJson(writer, value._options)
        writer.name("weight")
        nullableIntAdapter.toJson(writer, value.weight)
        writer.name("child_questions")
        nullableMutableListOfChildQuestionJsonAdapter.toJson(writer, value._child_questions)
        writer.endObject()
    }
}

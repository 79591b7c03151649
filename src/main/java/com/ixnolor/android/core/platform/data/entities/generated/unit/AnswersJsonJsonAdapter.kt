/*
 * Reads and writes AnswersJson as an object with two array keys, answers and childAnswers.
 * Converting the elements is left to the list adapters obtained from Moshi for AnswerJson and
 * ChildAnswerJson. The transient order fields are neither read nor written.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
@Suppress(
    "RedundantVisibilityModifier",
    "ArrayObjectEquals",
    "CovariantEquals",
    "DEPRECATION",
    "RedundantExplicitType",
    "RedundantUnitReturnType",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
)
public class AnswersJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AnswersJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "answers",
        "childAnswers",
    )

    /**
     * Types.newParameterizedType builds the MutableList<AnswerJson> type at runtime, which a class
     * literal alone cannot express because of erasure.
     */
    private val mutableListOfAnswerJsonAdapter: JsonAdapter<MutableList<AnswerJson>> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, AnswerJson::class.java), emptySet(), "_answers")


    private val mutableListOfChildAnswerJsonAdapter: JsonAdapter<MutableList<ChildAnswerJson>> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, ChildAnswerJson::class.java), emptySet(), "_childAnswers")

    /**
     * 33 is 21 characters for the opening text, 11 for AnswersJson and 1 for the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("AnswersJson").append(')') }


    public override fun fromJson(reader: JsonReader): AnswersJson {
        var _answers: MutableList<AnswerJson>? = null
        var _childAnswers: MutableList<ChildAnswerJson>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    _answers = mutableListOfAnswerJsonAdapter.fromJson(reader)
                    // Either array may be missing, but an explicit null throws; an empty array
                    // gives an empty list.
                    if (_answers == null) {
                        throw Util.unexpectedNull("_answers", "answers", reader)
                    }
                }

                1 -> {
                    _childAnswers = mutableListOfChildAnswerJsonAdapter.fromJson(reader)
                    if (_childAnswers == null) {
                        throw Util.unexpectedNull("_childAnswers", "childAnswers", reader)
                    }
                }

            }
        }
        reader.endObject()
        // Missing arrays keep the empty lists that AnswersJson creates, so {} parses to an object
        // with both lists empty.
        return AnswersJson().apply { this.answers =
                    _answers ?: this.answers
                this.childAnswers = _childAnswers ?: this.childAnswers }
    }


    public override fun toJson(writer: JsonWriter, value_: AnswersJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both keys are always written as arrays, since neither list can be null.
        writer.name("answers")
        mutableListOfAnswerJsonAdapter.toJson(writer, value_.answers)
        writer.name("childAnswers")
        mutableListOfChildAnswerJsonAdapter.toJson(writer, value_.childAnswers)
        writer.endObject()
    }
}

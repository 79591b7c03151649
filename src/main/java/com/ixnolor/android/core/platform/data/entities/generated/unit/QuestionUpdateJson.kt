package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import domain.QuestionAnswers
import domain.QuestionUpdate
@JsonClass(generateAdapter = true)
class QuestionUpdateJson : QuestionUpdate {

    override var id: Int = 0

    @Json(name = "answers")
    var _answers: AnswersJson? = null

    @Json(name = "child_answers")
    var _child_answers: MutableList<QuestionUpdateJson>? = null

    /**
     * Every element must be a QuestionUpdateJson, otherwise the cast throws ClassCastException.
     * Because of the clear(), a caller still holding the previous list sees it emptied. Passing
     * null leaves _child_answers null.
     */
    fun setChildAnswers(childAnswers: List<QuestionUpdate>?) {
        // Copy the new list, then empty the old one before storing the copy.
        val copy = childAnswers?.map { it as QuestionUpdateJson }?.toMutableList()
        _child_answers?.clear()
        _child_answers = copy
    }

    /** The same as setChildAnswers, under the name CoreUtils calls. */
    fun setChildren(children: List<QuestionUpdate>?) = setChildAnswers(children)

    /**
     * Returns null when _answers is null or is not a QuestionAnswers.
     */
    override fun questionAnswers(): QuestionAnswers? = _answers as? QuestionAnswers
    override fun childUpdates(): ArrayList<QuestionUpdate>? {
        // A new ArrayList is returned each call, so changes to it leave _child_answers untouched.
        // The elements themselves are shared.
        return (_child_answers ?: return null).let { ArrayList(it) }
    }
}

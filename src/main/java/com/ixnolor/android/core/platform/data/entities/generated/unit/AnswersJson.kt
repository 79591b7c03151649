/*
 * Holds a question's answers and child answers as concrete JSON lists and exposes them to the
 * domain as interface lists; the setters convert back by casting each element.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unitdomain.Answer
import unitdomain.ChildAnswer
import unitdomain.QuestionAnswers
@JsonClass(generateAdapter = true)
class AnswersJson : QuestionAnswers {
    @Json(name = "answers")
    var answers: MutableList<AnswerJson> = mutableListOf()

    @Json(name = "childAnswers")
    var childAnswers: MutableList<ChildAnswerJson> = mutableListOf()

    @Transient
    private var childAnswersEmpty: List<ChildAnswerJson> = emptyList()

    @Transient
    private var answersEmpty: List<AnswerJson> = emptyList()

    /**
     * The getter hands out a copy, so changes to the returned list do not touch the stored
     * answers.
     */
    override var answerList: List<Answer>
        get() = answers.toMutableList()
        set(value) {
            val oldAnswers = answers
            answersEmpty = answersEmpty
            // Every element must be an AnswerJson, or the cast throws ClassCastException; the new
            // list is built before the old one is cleared, so passing in the current list keeps
            // its items.
            answers = value.map { it as AnswerJson }.toMutableList()
            oldAnswers.clear()
        }

    override var childAnswerList: List<ChildAnswer>
        get() = childAnswers.toMutableList()
        set(value) {
            val oldChildAnswers = childAnswers
            childAnswersEmpty = childAnswersEmpty
            childAnswers = value.map { it as ChildAnswerJson }.toMutableList()
            oldChildAnswers.clear()
        }

    /**
     * order and ordered are transient and the adapter never touches them, so each parse leaves
     * them at null and false.
     */
    @Transient
    override var order: List<Int>? = null

    @Transient
    override var ordered: Boolean = false
}

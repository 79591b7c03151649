package com.ixnolor.android.core.domain.entities.unit

/**
 * The answers of a question, with their order.
 */
interface QuestionAnswers {
    var answerList: List<Answer>
    var childAnswerList: List<ChildAnswer>
    var order: List<Int>?
    var ordered: Boolean
    // UnitUtils.shuffleQuestions reads and replaces the answers under this name.
    var items: List<Answer>
        get() = answerList
        set(value) { answerList = value }
    // The child answers under the name the Likert page reads.
    fun getAnswerSets(): List<ChildAnswer> = childAnswerList
}

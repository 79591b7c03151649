package app.tracing2

import com.ixnolor.android.core.domain.entities.unit.Answer
import com.ixnolor.android.core.domain.entities.unit.ChildAnswer
import com.ixnolor.android.core.domain.entities.unit.QuestionAnswers

// The answer mapper's names for the answers' lists and a child answer's own answers.

fun QuestionAnswers.answerItems(): List<Answer> = answerList

fun QuestionAnswers.childAnswerItems(): List<ChildAnswer> = childAnswerList

fun ChildAnswer.questionAnswers(): QuestionAnswers? = answers

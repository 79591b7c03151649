package domain

// The same class under the name QuestionAnswersDb imports.
typealias QuestionAnswers = com.ixnolor.android.core.domain.entities.unit.QuestionAnswers

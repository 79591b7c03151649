package unitdomain

// The same class under the name AnswersJson imports.
typealias QuestionAnswers = com.ixnolor.android.core.domain.entities.unit.QuestionAnswers

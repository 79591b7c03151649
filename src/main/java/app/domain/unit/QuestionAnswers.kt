package app.domain.unit

// The same class under the name AppTraceUtils imports.
typealias QuestionAnswers = com.ixnolor.android.core.domain.entities.unit.QuestionAnswers

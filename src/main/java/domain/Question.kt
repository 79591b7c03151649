package domain

// The same class under the name QuestionJson imports.
typealias Question = com.ixnolor.android.core.domain.entities.unit.Question

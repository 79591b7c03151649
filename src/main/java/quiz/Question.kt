package quiz

// The same class under the name QuestionFillTheGapsFragment imports.
typealias Question = com.ixnolor.android.core.domain.entities.unit.Question

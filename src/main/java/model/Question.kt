package model

// The same class under the name FreeTextQuestionFragment imports.
typealias Question = com.ixnolor.android.core.domain.entities.unit.Question

package domain

// The same class under the name QuestionUpdateJson imports.
typealias QuestionUpdate = com.ixnolor.android.core.domain.entities.unit.QuestionUpdate

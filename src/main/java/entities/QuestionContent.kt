package entities

// The same class under the name DispatchFunction imports.
typealias QuestionContent = com.ixnolor.android.core.domain.entities.unit.Question

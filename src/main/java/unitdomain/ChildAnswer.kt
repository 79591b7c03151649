package unitdomain

// The same class under the name AnswersJson imports.
typealias ChildAnswer = com.ixnolor.android.core.domain.entities.unit.ChildAnswer

package unitdomain

// The same class under the name AnswerJson imports.
typealias Answer = com.ixnolor.android.core.domain.entities.unit.Answer

package domain

// The same class under the name QuestionJson imports.
typealias UnitSettings = com.ixnolor.android.core.domain.entities.unit.UnitSettings

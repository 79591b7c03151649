package units

// A question update under the name UnitUpdateJson uses.
typealias QuestionUpdate = com.ixnolor.android.core.domain.entities.unit.QuestionUpdate

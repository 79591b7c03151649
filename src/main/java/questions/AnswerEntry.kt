package questions

/** The name some screens import for [com.ixnolor.android.core.platform.data.entities.generated.unit.AnswerJson]. */
typealias AnswerEntry = com.ixnolor.android.core.platform.data.entities.generated.unit.AnswerJson

package questions

/** The name some screens import for [com.ixnolor.android.core.domain.entities.unit.QuestionAnswers]. */
typealias QuestionAnswers = com.ixnolor.android.core.domain.entities.unit.QuestionAnswers

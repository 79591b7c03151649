package questions

/** The name some screens import for [com.ixnolor.android.core.domain.entities.unit.QuestionUpdate]. */
typealias ThemeSettingsSheetContent = com.ixnolor.android.core.domain.entities.unit.QuestionUpdate

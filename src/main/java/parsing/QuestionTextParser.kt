package parsing

/** The name some screens import for [app.fillgaps.FillGapsRequest]. */
typealias QuestionTextParser = app.fillgaps.FillGapsRequest

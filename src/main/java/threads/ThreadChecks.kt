package threads

/** The name some screens import for [app.survey.support.SurveyUtils]. */
typealias ThreadChecks = app.survey.support.SurveyUtils

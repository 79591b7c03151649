package packages

/** The name some screens import for [app.survey.support.SurveyUtils]. */
typealias PackageInfos = app.survey.support.SurveyUtils

package feedbackreporting

/** The name some screens import for [app.feedback3.SuggestImprovementReportView]. */
typealias FeedbackView = app.feedback3.SuggestImprovementReportView

package quiz

/** The name some screens import for [app.test.TestViewModel]. */
typealias QuizState = app.test.TestViewModel

package verification

/** The name some screens import for [app.verify.VerifySucceeded]. */
typealias VerifySucceeded = app.verify.VerifySucceeded

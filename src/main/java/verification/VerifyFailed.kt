package verification

/** The name some screens import for [app.verify.VerifyErrorState]. */
typealias VerifyFailed = app.verify.VerifyErrorState

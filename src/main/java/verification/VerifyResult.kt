package verification

/** The name some screens import for [app.verify.VerifyResult]. */
typealias VerifyResult = app.verify.VerifyResult

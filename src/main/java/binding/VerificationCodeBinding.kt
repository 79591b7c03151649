package binding

/** The name some screens import for [app.binding.MessageComposerBinding]. */
typealias VerificationCodeBinding = app.binding.MessageComposerBinding

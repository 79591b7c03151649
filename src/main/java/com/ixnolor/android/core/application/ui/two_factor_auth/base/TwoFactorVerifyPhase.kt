package com.ixnolor.android.core.application.ui.two_factor_auth.base

// The same class under the name TwoFactorEmailCodeFragment imports.
typealias TwoFactorVerifyPhase = verification.CodeInputEvent

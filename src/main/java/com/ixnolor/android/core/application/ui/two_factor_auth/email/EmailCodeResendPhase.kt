package com.ixnolor.android.core.application.ui.two_factor_auth.email

// The same class under the name TwoFactorEmailCodeFragment imports.
typealias EmailCodeResendPhase = app.twofactor.email.ResendState

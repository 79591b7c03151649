package com.ixnolor.android.core.domain.network

/**
 * Enumerates reasons why a user is forcefully signed out of the app.
 */
enum class ForceSignOutReason {
    /**
     * None is declared first, so its ordinal is 0.
     */
    None,
    TermsOfServiceRejected,
    InvalidDomainURL,
    DomainError,
    SignedOutByServer,

}

package com.ixnolor.android.core.domain.entities.twofactor

/**
 * Two-factor authentication (2FA) methods supported by the system.
 */
enum class TwoFactorAuthMethod {
    /**
     * There are exactly two methods; name() returns "email" or "totp" as spelled.
     */
    email,
    totp
}

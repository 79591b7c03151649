package com.ixnolor.android.core.domain.usecases

/**
 * Password Recovery result.
 */
enum class PasswordRecoveryResult {
    /**
     * There are only two outcomes, with no pending or partial state.
     */
    SUCCESS, FAILURE;
}

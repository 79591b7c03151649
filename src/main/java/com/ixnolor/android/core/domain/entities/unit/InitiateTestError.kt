/*
 * Enumerates errors when starting a test: unknown or an invalid password.
 */
package com.ixnolor.android.core.domain.entities.unit

enum class InitiateTestError {
    unknown,
    invalid_password_error
}

/*
 * Enumerates error categories an API call can report, from access, token and password failures to
 * locked accounts and rate limiting, with unknown first.
 */
package com.ixnolor.android.core.domain.entities.server

enum class ApiErrorCategory {
    unknown,
    forbidden,
    client_too_old,
    security_error,
    token_expired_error,
    invalid_request_error,
    invalid_password_error,
    locked_error,
    attachment_file_type_invalid,
    /**
     * Six course categories follow: expired, cancelled, denied, inactive, pending start and
     * missing prerequisites.
     */
    course_access_expired,
    course_access_cancelled,
    course_access_denied,
    course_not_active,
    course_access_pending_start,
    course_access_missing_prerequisites,
    /**
     * Six two-factor authentication outcomes follow, from a required code to resend limits.
     */
    two_factor_auth_required,
    two_factor_auth_code_invalid,
    two_factor_auth_code_expired,
    two_factor_challenge_invalid_or_expired,
    two_factor_auth_too_many_attempts,
    two_factor_auth_resend_not_allowed,
    rate_limit_exceeded
}

/*
 * Enumerates reasons a session registration can fail, such as a full session.
 */
package com.ixnolor.android.core.domain.entities.unit

enum class ILTRegistrationErrorType {
    unknown,
    invalid_action,
    session_full,
    session_expired,
    user_not_in_session,
    invalid_permissions
}

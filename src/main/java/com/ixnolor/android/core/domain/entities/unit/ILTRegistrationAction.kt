/*
 * Enumerates session registration actions: register, unregister, or unknown.
 */
package com.ixnolor.android.core.domain.entities.unit

enum class ILTRegistrationAction {
    unknown,
    register,
    unregister
}

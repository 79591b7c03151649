/*
 * Enumerates three message folders: all, inbox and sent.
 */
package com.ixnolor.android.core.domain.entities.message

enum class MessageFolder {
    all,
    inbox,
    sent
}

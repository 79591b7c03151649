/*
 * Defines three avatar styles; the constants are lowercase, so name() returns no_avatar,
 * from_server or local.
 */
package com.ixnolor.android.core.application.ui.messages.message_send.message_select_recipients.models

enum class AvatarStyle {
    no_avatar,
    from_server,
    local,
}

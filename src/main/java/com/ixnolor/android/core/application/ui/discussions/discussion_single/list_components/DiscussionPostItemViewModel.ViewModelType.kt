/*
 * Defines two item kinds, MAIN_TOPIC and REPLY.
 */
package com.ixnolor.android.core.application.ui.discussions.discussion_single.list_components

enum class ViewModelType {
    MAIN_TOPIC,
    REPLY,
}

/*
 * Defines two post section kinds, Topic and Comment.
 */
package com.ixnolor.android.core.application.ui.discussions.discussion_single.list_components

enum class PostSectionType {
    Topic,
    Comment,
}

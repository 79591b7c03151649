/*
 * Defines two orders for discussion posts: Recent and MostLikes.
 */
package com.ixnolor.android.core.application.ui.discussions.discussion_single

enum class DiscussionPostsSort {
    Recent,
    MostLikes,
}

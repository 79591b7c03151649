package sorting

/** The name some screens import for [com.ixnolor.android.core.application.ui.discussions.discussion_single.DiscussionPostsSort]. */
typealias SortOption = com.ixnolor.android.core.application.ui.discussions.discussion_single.DiscussionPostsSort

package discussions

/** The name some screens import for [app.discussions.DiscussionListViewModel]. */
typealias DiscussionListViewModel = app.discussions.DiscussionListViewModel

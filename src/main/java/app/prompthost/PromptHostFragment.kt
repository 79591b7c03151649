package app.prompthost

/** The name some screens import for [app.discussion.DiscussionCommentFragment]. */
typealias PromptHostFragment = app.discussion.DiscussionCommentFragment

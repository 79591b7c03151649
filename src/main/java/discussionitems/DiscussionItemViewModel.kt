package discussionitems

/** The name some screens import for [discussion.DiscussionTopic]. */
typealias DiscussionItemViewModel = discussion.DiscussionTopic

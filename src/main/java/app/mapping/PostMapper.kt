package app.mapping

// The same class under the name DiscussionEditHandler imports.
internal typealias PostMapper = app.discussion2.PostResultMapper

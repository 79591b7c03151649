package com.ixnolor.android.core.domain.entities.discussion

// The same class under the name DispatchFunction imports.
typealias Discussion = app.discussion3.DiscussionTopic

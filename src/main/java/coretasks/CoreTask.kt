package coretasks

/** The name some screens import for [chatstore.ChatsCacheTask]. */
typealias CoreTask = chatstore.ChatsCacheTask

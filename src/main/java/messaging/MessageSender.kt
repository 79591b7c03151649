package messaging

// The same class under the name DiscussionReplyJson imports.
typealias MessageSender = app.message.MessageSender

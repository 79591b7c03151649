package message

/** The name some screens import for [app.message.MessageSender]. */
typealias MessageSender = app.message.MessageSender

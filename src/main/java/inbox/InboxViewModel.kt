package inbox

import app.domain.MessageRepository

/** The inbox as MultiModeHandler mode 13 reads it: the repository that it loads a folder's messages from. */
class InboxViewModel(@JvmField val repository: MessageRepository)

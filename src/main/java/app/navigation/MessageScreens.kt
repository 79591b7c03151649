package app.navigation

import app.message2.MessageSingleViewModel
import app.messages.MessageListViewModel

/**
 * Result keys of the message screens. As the discussion list's tags, a key joins the string forms
 * of the sending and the receiving view model classes.
 */
object MessageScreens {
    /** A sent reply: the single message screen hands the replied message's id to the list. */
    @JvmField
    val replyResultKey: String = "" + MessageSingleViewModel::class + MessageListViewModel::class
}

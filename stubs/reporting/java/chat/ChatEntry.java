/* Stand-in name for a chat (see chat.Chat, the full stand-in; README "Stand-ins"): the chats disk cache's values under the
 * name BackgroundTaskRunnable kind 3 reads them. */
package chat;

public class ChatEntry extends Chat {
}

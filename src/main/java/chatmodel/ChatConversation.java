package chatmodel;

/**
 * A message of a chat (chats.Message, the chats cache's messages) under the name app.chat.ChatEventDispatcher gives it:
 * kind 12 rewrites its chat id when the chat's id changes, and a sent message is cached with the id the server gave it.
 */
public class ChatConversation extends chats.Message {
}

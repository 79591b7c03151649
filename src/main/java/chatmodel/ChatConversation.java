package chatmodel;

/** A message of a chat (chat.Message) with the id of the chat it belongs to (ChatEventDispatcher kind 12 rewrites it when the chat's id changes). */
public class ChatConversation extends chat.Message {
    public String chatId;
}

package chatmodel;

/** A chat (chat.Chat) as its screen's presenter holds it (ChatEventDispatcher kind 12). */
public class Chat extends chat.Chat {
}

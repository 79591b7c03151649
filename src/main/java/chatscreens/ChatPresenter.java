package chatscreens;

import chats.Chat;

/** The presenter of a chat screen: the chat it shows (ChatEventDispatcher kind 12 follows its id changes). */
public class ChatPresenter {
    public final Chat chat;

    public ChatPresenter(Chat chat) {
        this.chat = chat;
    }
}

package chatsettings;

import instabug.util.InstabugHelpers;

/**
 * The chat settings as app.chat.ChatEventDispatcher sets the time of the last message it sent: kept in the chat
 * preferences under ibc_last_chat_time, as InstabugHelpers.setLastChatTime keeps it.
 */
public final class ChatSettings {
    private ChatSettings() {
    }

    public static void setLastMessageTime(long time) {
        InstabugHelpers.setLastChatTime(time);
    }
}

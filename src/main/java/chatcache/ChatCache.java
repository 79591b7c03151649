package chatcache;

import app.device.DeviceUtils;
import chats.Chat;
import chatstorage.ChatSaver;
import chatstore.MemoryCache;

/**
 * The chats cache under the names app.chat.ChatEventDispatcher uses: app.device.DeviceUtils keeps it (getChatsCache,
 * findChatById, persistChatsToDisk).
 */
public final class ChatCache {
    private ChatCache() {
    }

    /** The cached chat of the given id, or null when there is none (DeviceUtils.findChatById logs that). */
    public static Chat getChat(String chatId) {
        return DeviceUtils.findChatById(chatId);
    }

    /** What saves a chat back into the cache, or null while there is no cache. */
    public static ChatSaver getSaver() {
        MemoryCache<Chat> cache = DeviceUtils.getChatsCache();
        return cache != null ? new ChatSaver(cache) : null;
    }

    /** Persists the cache (on the chats cache executor). */
    public static void saveCache() {
        DeviceUtils.persistChatsToDisk();
    }
}

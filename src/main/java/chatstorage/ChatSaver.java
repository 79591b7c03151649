package chatstorage;

import chats.Chat;
import chatstore.MemoryCache;

/**
 * The chats cache (chatstore.MemoryCache, the one app.device.DeviceUtils.getChatsCache gives) as a sent message's chat
 * is saved back into it (app.chat.ChatEventDispatcher.onUploadSuccess, through chatcache.ChatCache.getSaver).
 */
public final class ChatSaver {
    private final MemoryCache<Chat> cache;

    public ChatSaver(MemoryCache<Chat> cache) {
        this.cache = cache;
    }

    /** Puts the chat into the cache under id, in place of the one kept there before. */
    public void save(String id, Chat chat) {
        cache.put(id, chat);
    }
}

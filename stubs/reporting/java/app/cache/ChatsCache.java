/* The chats cache as app.task.BackgroundTask kind 7 reads it: its chats (chatstore.MemoryCache is the cache, app.device.DeviceUtils.getChatsCache gives it). */
package app.cache;

import java.util.List;

public interface ChatsCache {
    List getValues();
}

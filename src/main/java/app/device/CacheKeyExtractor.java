/*
 * Turns a cached object into its string cache key, with keyType choosing how. Types 0 and 1 read a
 * Chat's id, type 2 stringifies a ReadMessage's id, and any other type returns the fixed key
 * "attrs".
 */
package app.device;

import attributes.AttributesEntry;

import cache.KeyExtractor;

import chats.Chat;
import chat.ReadMessage;

public final class CacheKeyExtractor extends KeyExtractor {
    public final int keyType;

    @Override
    public final String keyOf(Object obj) {
        switch (this.keyType) {
            case 0:
                return ((Chat) obj).id;
            case 1:
                return ((Chat) obj).id;
            case 2:
                return String.valueOf(((ReadMessage) obj).id);
            default:
                // The cast still applies here, so passing anything other than an AttributesEntry
                // throws ClassCastException.
                AttributesEntry entry = (AttributesEntry) obj;
                return "attrs";
        }
    }

    public CacheKeyExtractor(int keyType) {
        this.keyType = keyType;
    }
}

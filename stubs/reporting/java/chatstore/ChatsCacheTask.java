/* Stand-in for the chats cache lookup of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). */
package chatstore;

import chats.Chat;
import java.util.concurrent.Callable;

/** Gives the process's chats cache (kept in memory). */
public final class ChatsCacheTask implements Callable<MemoryCache<Chat>> {
    private static final MemoryCache<Chat> CHATS = new MemoryCache<>();

    public final int kind;

    public ChatsCacheTask(int kind) {
        this.kind = kind;
    }

    @Override
    public MemoryCache<Chat> call() {
        return CHATS;
    }
}

package chatsync;

import android.os.Handler;

/**
 * Runs the chats sync again after the delay the server asks for (ChatEventDispatcher kind 9 posts
 * syncRunnable on handler while the scheduler is running).
 */
public class ChatSyncScheduler {
    public volatile boolean running;
    public Handler handler;
    public Runnable syncRunnable;

    public ChatSyncScheduler(Handler handler, Runnable syncRunnable) {
        this.handler = handler;
        this.syncRunnable = syncRunnable;
    }
}

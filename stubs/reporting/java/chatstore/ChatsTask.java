/* Stand-in for the chats persisting task of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). */
package chatstore;

/** The stand-in keeps chats in memory only: there is nothing to write to disk. */
public final class ChatsTask implements Runnable {
    public final int kind;

    public ChatsTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}

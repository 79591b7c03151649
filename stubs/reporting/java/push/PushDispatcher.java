/* Stand-in for the chats uploader job (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): app.dispatch.CoreTask kind 15 starts it
 * when chats or messages wait to be sent. Chats are off (see com.instabug.chat.ChatPlugin, messaging.MessageUploader): nothing is sent. */
package push;

public final class PushDispatcher {
    private static final PushDispatcher INSTANCE = new PushDispatcher();

    public static PushDispatcher getInstance() {
        return INSTANCE;
    }

    public void flush() {
    }
}

/* Stand-in for the reporting library's chat message uploader (core of the embedded reporting library, declared nowhere in
 * the tree; see README "Stand-ins"). Chats are off (see com.instabug.chat.ChatPlugin): it uploads nothing. */
package messaging;

import java.util.List;

public final class MessageUploader {
    private MessageUploader() {
    }

    /** Readies the chats waiting to be sent: chats are off, so there is nothing to ready. */
    public static void prepareUpload() {
    }

    /** Sends the pending messages: chats are off, so nothing is sent. */
    public static void uploadMessages(List messages) {
    }
}

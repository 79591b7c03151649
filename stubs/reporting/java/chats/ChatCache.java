/* Stand-in for the chats cache holder of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). */
package chats;

import android.content.Context;

public final class ChatCache {
    public Context context;

    public ChatCache(Context context) {
        this.context = context;
    }
}

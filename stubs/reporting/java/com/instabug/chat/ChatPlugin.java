/* Stand-in for the bug-report library's chat plugin (core of the embedded reporting library, declared nowhere in the tree; see README
 * "Stand-ins"). Chats are off: it shows no chat notification and starts no chat work. */
package com.instabug.chat;

import android.content.Context;

import java.util.List;

import com.instabug.library.core.plugin.a_2;

public class ChatPlugin extends a_2 {

    /** New chat messages for the user: chats are off, so none is shown. */
    public static void c(Context context, List messages) {
    }

    /** The chat plugin's start on a context: chats are off, so it starts nothing. */
    public static void d(ChatPlugin plugin, Context context) {
    }

    /** Whether the plugin was given the app's context (init). */
    public boolean isAppContextAvailable() {
        return appContext != null;
    }

    public Context getAppContext() {
        return appContext;
    }
}

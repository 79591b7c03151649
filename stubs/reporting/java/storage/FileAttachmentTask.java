/* Stand-in for part of the embedded reporting library's core (declared nowhere in the tree; see README "Stand-ins").
 * The preferences access app.factory.ServiceFactory kind 9 hands to the network diagnostics task: the library's
 * "instabug" shared preferences and their editor (both null without a context). */
package storage;

import android.content.SharedPreferences;

public final class FileAttachmentTask {
    public final int kind;
    public final boolean flag;
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    public FileAttachmentTask(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}

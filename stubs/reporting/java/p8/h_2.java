/* Stand-in for part of the embedded reporting library's core: a settings writer (declared nowhere in the tree; see README "Stand-ins").
 * a holds the preference edits made so far; fragments/TaskRunnable kind 15 commits them off the caller's thread. */
package p8;

import android.content.SharedPreferences;

public final class h_2 {
    public final SharedPreferences.Editor a;

    public h_2(SharedPreferences.Editor editor) {
        this.a = editor;
    }
}

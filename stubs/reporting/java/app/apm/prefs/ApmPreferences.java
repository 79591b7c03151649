/* The APM preferences (app.prefs.ApmConfigStore) as the APM sessions handler keeps them (app.apm.SessionHandler.preferences): their editor, which
 * the session start (app.task.BackgroundTask kind 10) removes the dropped-session limit with. */
package app.apm.prefs;

import android.content.SharedPreferences;

public class ApmPreferences {
    public final SharedPreferences.Editor editor;

    public ApmPreferences(app.prefs.ApmConfigStore store) {
        this.editor = store.editor;
    }
}

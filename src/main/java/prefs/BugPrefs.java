package prefs;

import app.instabug.core.CompositeCallback;

/**
 * The reporting library's settings preferences as the bug report request (MultiDispatcher kind
 * 10) stores the last bug time through them: the editor of app.instabug.core.CompositeCallback's
 * shared instance (the full class). getInstance() is null until an application context is known.
 */
public final class BugPrefs {
    public final Object editor;

    private BugPrefs(Object editor) {
        this.editor = editor;
    }

    public static BugPrefs getInstance() {
        CompositeCallback settings = CompositeCallback.getInstance();
        return settings != null ? new BugPrefs(settings.editor) : null;
    }
}

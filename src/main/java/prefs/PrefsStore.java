package prefs;

import app.instabug.core.CompositeCallback;

/**
 * The reporting library's settings preferences (getInstance(): null until an application context
 * is known; editor) under the name the survey country resolve (TaskHandler) writes its fetch time
 * through; app.instabug.core.CompositeCallback is the full class.
 */
public class PrefsStore extends CompositeCallback {

    protected PrefsStore() {
        super(null, 0, null);
    }
}

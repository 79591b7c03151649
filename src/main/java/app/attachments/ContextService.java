package app.attachments;

import android.content.Context;

/**
 * A service of the reporting library built on a context (TaggedCallback.create makes a new one on
 * each call).
 */
public final class ContextService {
    public final Context context;

    public ContextService(Context context) {
        this.context = context;
    }
}

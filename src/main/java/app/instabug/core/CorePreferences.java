package app.instabug.core;

import android.content.SharedPreferences;

/**
 * The SDK core's preference holder under the name features.TaskDispatcher reads it by: the
 * preferences that CompositeCallback.getInstance() (type 0) holds.
 */
public final class CorePreferences {
    public final SharedPreferences sharedPreferences;

    private CorePreferences(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * Null until the SDK has a context, as CompositeCallback.getInstance() is.
     */
    public static CorePreferences getInstance() {
        CompositeCallback holder = CompositeCallback.getInstance();
        return holder != null ? new CorePreferences((SharedPreferences) holder.target) : null;
    }
}

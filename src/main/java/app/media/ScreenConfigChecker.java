/*
 * Answers two screen questions from the context's current resources, reading them again on every
 * call so that each answer follows configuration changes.
 */
package app.media;

import android.content.Context;

import app.ui.core.Sentinel;

public final class ScreenConfigChecker implements Sentinel {
    public final Context context;

    public ScreenConfigChecker(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");

        this.context = context;
    }

    public final boolean isLandscape() {
        // 2 is Configuration.ORIENTATION_LANDSCAPE.
        return this.context.getResources().getConfiguration().orientation == 2;
    }

    public final boolean isTablet() {
        // The value comes from whichever resource qualifier matches the device.
        return this.context.getResources().getBoolean(2131034114);
    }
}

/*
 * Wraps an activity window's current callback in a WindowCallbackWrapper that delegates to it,
 * once per activity. Activities that have been handled are remembered by hash code in a shared
 * static list.
 */
package app.dispatch2;

import android.app.Activity;
import android.view.Window;

import java.util.ArrayList;

public final class WindowCallbackInstaller {

    public static final WindowCallbackInstaller INSTANCE = new WindowCallbackInstaller();

    public static final ArrayList installed = new ArrayList();

    public static final void install(Activity activity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");

        Window window = activity.getWindow();
        if (window != null) {
            Window.Callback callback = window.getCallback();
            // A callback that is already a WindowCallbackWrapper is treated as absent, so wrappers
            // are never stacked.
            if (callback != null) {
                // Skip windows that are already wrapped
                if (callback instanceof WindowCallbackWrapper)
                    callback = null;

                // Collect activities with installed callbacks
                if (callback != null) {
                    ArrayList installed = WindowCallbackInstaller.installed;
                    // Hash codes are boxed, so contains compares them by value; an activity
                    // already in the list is left alone.
                    if (!installed.contains(activity.hashCode())) {
                        Window.Callback delegate = callback;

                        if (delegate != null) {
                            Window window1 = activity.getWindow();
                            if (window1 != null) {
                                // Install callback
                                WindowCallbackWrapper wrapper = new WindowCallbackWrapper();
                                wrapper.delegate = delegate;
                                window1.setCallback(wrapper);
                            }
                            // The hash is recorded after the wrapper is set, marking this activity
                            // as handled.
                            installed.add(activity.hashCode());
                        }
                    }
                }
            }
        }
    }

}

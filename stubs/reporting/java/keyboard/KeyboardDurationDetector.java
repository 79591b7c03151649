/* Stand-in for part of the embedded reporting library's core: the detector of how long the keyboard stays up in the store's
 * rating dialog (declared nowhere in the tree; see README "Stand-ins"). The stand-in features are off: it keeps the dialog's
 * activity and its holder, and measures nothing. */
package keyboard;

import android.app.Activity;

import java.lang.ref.WeakReference;

import listeners.ListenerHolder;

public final class KeyboardDurationDetector {
    public final WeakReference<Activity> activity;
    public final ListenerHolder holder;

    public KeyboardDurationDetector(Activity activity, ListenerHolder holder) {
        this.activity = new WeakReference<>(activity);
        this.holder = holder;
    }
}

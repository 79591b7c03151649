/*
 * Shared state for the update prompt: the settings provider that UpdateDialogClickHandler uses to
 * record the version code, the dialog presenter, a weak reference to the current activity for
 * launching the store, and a shown flag.
 */
package app.media;

import java.lang.ref.WeakReference;

import app.flags2.SettingsProvider;
import app.dialog.DialogManager;

public final class UpdateDialogController {
    public final SettingsProvider settingsManager;
    public final DialogManager dialogPresenter;
    public WeakReference activityRef;
    public boolean shown;

    public UpdateDialogController(SettingsProvider settingsProvider, DialogManager dialogPresenter) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsProvider, "settingsManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogPresenter, "dialogPresenter");

        this.settingsManager = settingsProvider;
        this.dialogPresenter = dialogPresenter;
        // The reference starts empty, so get() returns null until an activity is assigned, and the
        // click handler then skips opening the store.
        this.activityRef = new WeakReference(null);
    }
}

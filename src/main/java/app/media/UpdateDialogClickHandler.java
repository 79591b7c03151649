/*
 * Handles button clicks for the dialog with id "GooglePlayUpdateDialog", and only when that dialog
 * also implements WebViewCallbacks; other dialogs and buttons are ignored. "Update" records the
 * version code unless the prompt is mandatory, opens this package's store details page in the Play
 * Store app, and dismisses the dialog. "NotNow" records the code under the same rule and
 * dismisses. Every call returns Unit.
 */
package app.media;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.dialog.BaseDialogFragment;
import app.dialog.DialogMessageFragment;
import settings.AppSettingsStore;
import app.ui.core.RequestSession;
import app.ui.core.StepUpDialogState;
import app.ui.core.WebViewCallbacks;

public final class UpdateDialogClickHandler implements kotlin.jvm.functions.Function2 {
    public final UpdateDialogController controller;
    public final int versionCode;

    public UpdateDialogClickHandler(UpdateDialogController updateDialogController, int i) {
        this.controller = updateDialogController;
        this.versionCode = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StepUpDialogState action = (StepUpDialogState) obj;
        RequestSession requestSession = (RequestSession) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "dialog");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requestSession, "button");

        BaseDialogFragment baseDialogFragment = (BaseDialogFragment) action;
        if (kotlin.jvm.internal.Intrinsics.areEqual(baseDialogFragment.getDialogId(), "GooglePlayUpdateDialog") && (action instanceof WebViewCallbacks)) {
            String str = requestSession.requestId;
            if (kotlin.jvm.internal.Intrinsics.areEqual(str, "GooglePlayUpdateDialog.Update")) {
                // The dialog must also be a DialogMessageFragment, or this cast throws
                // ClassCastException. The cast sits outside the try below.
                DialogMessageFragment dialogMessageFragment = (DialogMessageFragment) (WebViewCallbacks) action;
                // Mandatory prompts don't record the version code. Any other prompt stores it, as
                // a string, under the last advertised release setting.
                if (!dialogMessageFragment.getDialogController().mandatory) {
                    Integer integer = this.versionCode;
                    AppSettingsStore settingsStore = (AppSettingsStore) this.controller.settingsManager;
                    settingsStore.getClass();
                    String s = integer.toString();
                    settingsStore.keyValueStore.put(s, "settings.last_advertised_release_code");
                }
                // The try swallows any Throwable, such as ActivityNotFoundException when the store
                // app isn't installed, so the dialog is still dismissed below.
                try {
                    // The activity is held weakly. If it has been collected, no intent is built.
                    Context context = (Context) this.controller.activityRef.get();
                    if (context != null) {
                        String packageName = context.getPackageName();
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                        // Setting the package sends the view intent only to the Play Store app
                        // rather than to any handler of the link.
                        intent.setPackage("com.android.vending");
                        Context context2 = (Context) this.controller.activityRef.get();
                        if (context2 != null) {
                            context2.startActivity(intent);
                        }
                    }
                } catch (Throwable ex) {
                }
                baseDialogFragment.dismissSafely();
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(str, "GooglePlayUpdateDialog.NotNow")) {
                // The same DialogMessageFragment cast applies to this button.
                DialogMessageFragment dialogMessageFragment2 = (DialogMessageFragment) (WebViewCallbacks) action;
                if (!dialogMessageFragment2.getDialogController().mandatory) {
                    Integer integer = this.versionCode;
                    AppSettingsStore settingsStore2 = (AppSettingsStore) this.controller.settingsManager;
                    settingsStore2.getClass();
                    String s = integer.toString();
                    settingsStore2.keyValueStore.put(s, "settings.last_advertised_release_code");
                }
                baseDialogFragment.dismissSafely();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

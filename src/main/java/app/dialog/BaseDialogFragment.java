package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import app.ui.core.StepUpDialogState;

/**
 * Base for full-screen, non-cancelable dialog fragments whose state lives in a DialogController. A
 * failed dismissal is retried in onResume.
 */
public abstract class BaseDialogFragment extends androidx.fragment.app.DialogFragment implements StepUpDialogState {
    public kotlin.jvm.functions.Function0 viewCallback;

    public PickerHolder picker;

    public BaseDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public abstract boolean canDismissOnBack();

    public abstract DialogController getDialogController();

    /**
     * Without a context this falls back to the superclass dialog. Otherwise it uses the back-aware
     * dialog with the theme held in r0.
     */
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Context context = getContext();
        if (context == null) {
            return dialog;
        }
        int themeRes = getTheme();
        return new BackAwareDialog(context, this, themeRes);
    }

    /**
     * If dismissing throws, the controller is marked pending so that onResume can retry the dismissal.
     */
    public final void dismissSafely() {
        try {
            dismiss();
        } catch (Throwable e) {
            getDialogController().setPending(true);
        }
    }

    /** dismissSafely, under the name the upload dialogs' callbacks (ActionRunner kind 24) call. */
    public final void close() {
        dismissSafely();
    }

    public final String getDialogId() {
        return getDialogController().getId();
    }

    /** The dialog's id, under the name the permission and upload callbacks read. */
    public final String getFragmentTag() {
        return getDialogId();
    }

    public void onPickerAttached() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 1 with the dialog theme.
        setStyle(STYLE_NO_TITLE, 2131952124);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The flag is cleared before the retry, so a second failure marks it again instead of
        // being lost.
        if (getDialogController().isPending()) {
            getDialogController().setPending(false);
            dismissSafely();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        kotlin.jvm.functions.Function0 callback = this.viewCallback;
        if (callback != null) {
            callback.invoke();
        }
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Outside taps and cancel are disabled, so back handling goes only through
            // BackAwareDialog. -1 is MATCH_PARENT, giving a full-window layout.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(-1, -1);
            }
            dialog.setOnDismissListener(new DialogDismissListener(this));
            dialog.setOnShowListener(new DialogShowListener(this));
        }
    }
}

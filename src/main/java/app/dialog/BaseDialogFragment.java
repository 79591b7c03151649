package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;

import app.attachments.TaskDispatcher;
import app.ui.core.StepUpDialogState;

/**
 * Base for full-screen, non-cancelable dialog fragments whose state lives in a DialogController. A
 * failed dismissal is retried in i0.
 */
public abstract class BaseDialogFragment extends f0.r_2 implements StepUpDialogState {
    public Gf.a_2 viewCallback;

    public PickerHolder picker;

    public BaseDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
        n0 = new com.instabug.library.internal.dataretention.a_2(4, this);
        o0 = new f0.o_2(this);
        p0 = new f0.p_2(this);
        q0 = 0;
        r0 = 0;
        s0 = true;
        t0 = true;
        u0 = -1;
        w0 = new TaskDispatcher(28, this);
        B0 = false;
    }

    public abstract boolean canDismissOnBack();

    public abstract DialogController getDialogController();

    /**
     * Without a context this falls back to the superclass dialog. Otherwise it uses the back-aware
     * dialog with the theme held in r0.
     */
    @Override
    public final Dialog E0(Bundle savedInstanceState) {
        Dialog dialog = super.E0(savedInstanceState);
        Context context = F();
        if (context == null) {
            return dialog;
        }
        int themeRes = this.r0;
        return new BackAwareDialog(context, this, themeRes);
    }

    /**
     * If dismissing throws, the controller is marked pending so that i0 can retry the dismissal.
     */
    public final void dismissSafely() {
        try {
            D0(false, false);
        } catch (Throwable e) {
            getDialogController().setPending(true);
        }
    }

    public final String getDialogId() {
        return getDialogController().getId();
    }

    public void onPickerAttached() {
    }

    @Override
    public final void Y(Bundle bundle) {
        super.Y(bundle);
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.d("FragmentManager", "Setting style and theme for DialogFragment " + this + " to 1, 2131952124");
        }
        // Style 1 with the dialog theme.
        q0 = 1;
        r0 = 2131952124;
    }

    @Override
    public final void i0() {
        R_3 = true;
        // The flag is cleared before the retry, so a second failure marks it again instead of
        // being lost.
        if (getDialogController().isPending()) {
            getDialogController().setPending(false);
            dismissSafely();
        }
    }

    @Override
    public void n0(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        Gf.a_2 callback = this.viewCallback;
        if (callback != null) {
            callback.g();
        }
        Dialog dialog = this.x0;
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

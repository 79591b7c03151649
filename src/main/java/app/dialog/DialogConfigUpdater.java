/*
 * Captures a message dialog's settings at construction and writes them into the
 * DialogMessageFragment's controller when invoked. As a Function0 it fits
 * BaseDialogFragment.viewCallback, which onViewCreated runs before it configures the dialog
 * window, so the controller can be filled once the view exists.
 */
package app.dialog;

import java.util.List;

public final class DialogConfigUpdater implements kotlin.jvm.functions.Function0 {
    public final DialogMessageFragment fragment;

    public final DialogManager state;

    public final String title;

    public final CharSequence message;

    public final boolean cancelable;

    public final Integer titleRes;

    public final Integer messageRes;

    public final String checkboxText;

    public final boolean checked;

    public final List buttons;

    public final CharSequence subtitle;

    public DialogConfigUpdater(DialogMessageFragment dialogMessageFragment, DialogManager dialogManager, String title, boolean cancelable, Integer titleRes, Integer messageRes, String checkboxText, boolean checked, CharSequence message, List buttons, CharSequence subtitle) {
        this.fragment = dialogMessageFragment;
        this.state = dialogManager;
        this.title = title;
        this.cancelable = cancelable;
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.checkboxText = checkboxText;
        this.checked = checked;
        this.message = message;
        this.buttons = buttons;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke() {
        // Values are copied as captured, nulls included, with no validation; the constructor's
        // cancelable flag is stored in the controller's mandatory field and subtitle in eyebrow,
        // so code reading the controller must look under those names. Unit is returned to satisfy
        // Function0.
        DialogMessageFragment dialogMessageFragment = this.fragment;
        dialogMessageFragment.getDialogController().manager = this.state;
        dialogMessageFragment.getDialogController().title = this.title;
        dialogMessageFragment.getDialogController().mandatory = this.cancelable;
        dialogMessageFragment.getDialogController().titleRes = this.titleRes;
        dialogMessageFragment.getDialogController().messageRes = this.messageRes;
        dialogMessageFragment.getDialogController().checkboxText = this.checkboxText;
        dialogMessageFragment.getDialogController().checked = this.checked;
        dialogMessageFragment.getDialogController().message = this.message;
        dialogMessageFragment.getDialogController().buttons = this.buttons;
        dialogMessageFragment.getDialogController().eyebrow = this.subtitle;
        return kotlin.Unit.INSTANCE;
    }
}

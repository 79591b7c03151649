/*
 * Captures a picker dialog's settings and, when invoked, writes them into the
 * PickerDialogFragment's controller, returning Unit as Function0 requires; like
 * DialogConfigUpdater it fits BaseDialogFragment.viewCallback.
 */
package app.dialog;

import java.util.List;

public final class DialogOptionsUpdater implements kotlin.jvm.functions.Function0 {
    public final PickerDialogFragment owner;

    public final DialogManager host;

    public final String title;

    public final List items;

    public final kotlin.jvm.functions.Function2 action;

    public final Integer iconRes;

    public final boolean cancelable;

    public DialogOptionsUpdater(PickerDialogFragment pickerDialogFragment, DialogManager dialogManager, String title, List items, kotlin.jvm.functions.Function2 action, Integer iconRes, boolean cancelable) {
        this.owner = pickerDialogFragment;
        this.host = dialogManager;
        this.title = title;
        this.items = items;
        this.action = action;
        this.iconRes = iconRes;
        this.cancelable = cancelable;
    }

    @Override
    public final Object invoke() {
        // Values are stored without checks; iconRes lands in the controller's selectedId, action
        // in itemFactory and cancelable in allowMultiple, so readers must look under those names.
        PickerDialogFragment pickerDialogFragment = this.owner;
        pickerDialogFragment.getDialogController().manager = this.host;
        pickerDialogFragment.getDialogController().title = this.title;
        pickerDialogFragment.getDialogController().items = this.items;
        pickerDialogFragment.getDialogController().itemFactory = this.action;
        pickerDialogFragment.getDialogController().selectedId = this.iconRes;
        pickerDialogFragment.getDialogController().allowMultiple = this.cancelable;
        return kotlin.Unit.INSTANCE;
    }
}

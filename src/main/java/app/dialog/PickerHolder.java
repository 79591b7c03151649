package app.dialog;

import ui.BindingRef;

/**
 * Mutable slot for the dialog binding, null until assigned.
 */
public final class PickerHolder {
    public BindingRef binding;
}

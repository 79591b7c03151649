/*
 * Holds one selectable sheet entry: a label, a callback to run, and the dismissOnSelect and hidden
 * flags.
 */
package app.sheet;

import kotlin.jvm.functions.Function0;

public final class SheetAction
extends SheetItem {
    public final boolean dismissOnSelect;
    public final Function0 callback;
    public final boolean hidden;
    public final String label;

    // Bits 2 and 4 of defaultsMask replace the given flags with their default value
    public SheetAction(String label, boolean dismissOnSelect, boolean hidden, Function0 callback, int defaultsMask) {
        // For example, a mask of 6 forces both flags to false whatever was passed, while a mask of
        // 2 resets only dismissOnSelect.
        boolean none = false;
        dismissOnSelect = (defaultsMask & 2) != 0 ? none : dismissOnSelect;
        hidden = (defaultsMask & 4) != 0 ? none : hidden;
        this.label = label;
        this.dismissOnSelect = dismissOnSelect;
        this.hidden = hidden;
        this.callback = callback;
    }
}

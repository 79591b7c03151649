package app.dialog;

import anchor.AnchorPosition;

/**
 * Mutable slot for the picker's anchor bounds, null until assigned.
 */
public final class PickerHolder {
    public AnchorPosition bounds;
}

/*
 * Groups several SheetAction entries into one sheet item and keeps the varargs array as given.
 */
package app.sheet;

public final class SheetActionGroup
extends SheetItem {
    public final SheetAction[] actions;

    public SheetActionGroup(SheetAction ... actions) {
        this.actions = actions;
    }
}

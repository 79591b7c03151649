package app.sheet;

/**
 * An entry of an action sheet: a single SheetAction or a SheetActionGroup of them.
 */
public abstract class SheetItem {
}

package app.ui.util;

/**
 * The sheet helpers of {@link app.instabug.util.InstabugUtils} under the name the discussion screens call them
 * by.
 */
public abstract class SheetViewUtils extends app.instabug.util.InstabugUtils {
}

/*
 * Shared UiResult singleton that WindowCreationHandler.invoke returns.
 */
package app.ui.core;

public final class NoResult extends UiResult {
    public static final NoResult INSTANCE = new NoResult();
}

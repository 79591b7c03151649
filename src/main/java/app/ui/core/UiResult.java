/*
 * Memberless abstract base for NoResult and ResultValue.
 */
package app.ui.core;

public abstract class UiResult {
}

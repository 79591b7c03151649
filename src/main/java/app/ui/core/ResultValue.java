/*
 * UiResult subclass with no fields, told apart from NoResult only by type.
 */
package app.ui.core;

public final class ResultValue extends UiResult {
}

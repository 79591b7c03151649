/*
 * AppException subclass with no state; unlike CancelledException it has no shared INSTANCE.
 */
package app.ui.core;

public final class FailureException extends AppException {
}

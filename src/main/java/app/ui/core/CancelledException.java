/*
 * Cancellation throwable shared through one INSTANCE created at class load.
 */
package app.ui.core;

public final class CancelledException extends AppException {
    public static final CancelledException INSTANCE = new CancelledException();
}

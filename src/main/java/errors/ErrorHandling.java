package errors;

import app.dialog.DialogManager;

import kotlin.Lazy;

/**
 * Shows an error through a screen's error handler.
 */
public final class ErrorHandling {

    private ErrorHandling() {
    }

    /**
     * handler is the screen's DialogManager, or a Lazy of one; the error dialog is built and shown
     * with the error's message. defaultsMask marks the arguments left at their defaults.
     */
    public static void handleError(Object handler, Throwable error, int defaultsMask) {
        Object manager = handler instanceof Lazy ? ((Lazy) handler).getValue() : handler;
        ((DialogManager) manager).buildErrorDialog(error);
    }
}

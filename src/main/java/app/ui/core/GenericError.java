package app.ui.core;

/**
 * A failure with no more specific kind (a web view error other than an unknown scheme or a lost
 * connection).
 */
public final class GenericError extends AppException {
    /**
     * Single shared instance; the class has no fields, so one object serves every use.
     */
    public static final GenericError INSTANCE = new GenericError();
}

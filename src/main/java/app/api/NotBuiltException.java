package app.api;

/**
 * Thrown by CoreUtils.checkSdkBuilt when a library API is called before the SDK is built.
 */
public class NotBuiltException extends RuntimeException {
    public NotBuiltException(String message) {
        super(message);
    }
}

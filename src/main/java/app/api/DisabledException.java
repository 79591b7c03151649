package app.api;

/**
 * Thrown by CoreUtils.checkSdkEnabled when a library API is called while the SDK is disabled.
 */
public class DisabledException extends RuntimeException {
    public DisabledException(String message) {
        super(message);
    }
}

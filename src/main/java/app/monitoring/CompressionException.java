package app.monitoring;

/**
 * Exception raised when a screenshot cannot be compressed, carrying an error code.
 */
public final class CompressionException extends Exception {
    public final String errorCode;
    
    /**
     * Defaults the error code to "552" for compression failures. Use the other constructor for any
     * other code.
     */
    public CompressionException(Throwable cause) {
        super("Failed to compress screenshot", cause);
        this.errorCode = "552";
    }
    
    public CompressionException(String code, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = code;
    }
}

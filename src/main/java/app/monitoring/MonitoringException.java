/*
 * Checked exception with four constructors, taking nothing, a message, a cause, or both, each
 * passed straight to Exception.
 */
package app.monitoring;

/**
 * General monitoring exception for other errors.
 */
public final class MonitoringException extends Exception {
    public MonitoringException() {
    }

    public MonitoringException(String message) {
        super(message);
    }
    
    public MonitoringException(Throwable cause) {
        super(cause);
    }
    
    public MonitoringException(String message, Throwable cause) {
        super(message, cause);
    }
}

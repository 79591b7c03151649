/*
 * An unchecked exception that carries only a message.
 */
package app.repro;

public final class ReproException extends RuntimeException {
    public ReproException(String message) {
        super(message);
    }
}

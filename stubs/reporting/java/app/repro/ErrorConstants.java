/* Stand-in for the repro-steps step factory of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins").
 * Starts the builder of one step of the given type (DeleteSessionTask). */
package app.repro;

public final class ErrorConstants {

    private ErrorConstants() {
    }

    public static DeleteSessionTask create(String eventType) {
        return new DeleteSessionTask(eventType);
    }
}

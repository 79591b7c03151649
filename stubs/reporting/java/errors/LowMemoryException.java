/* Stand-in for the reporting library's low-memory error (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"):
 * reported as a non-fatal when the library turns itself off on low memory (app.dispatch.CoreTask kind 6). */
package errors;

public class LowMemoryException extends RuntimeException {
    public LowMemoryException(String message) {
        super(message);
    }
}

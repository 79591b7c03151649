/* Stand-in for the reporting library's file-store operation (declared nowhere in the tree; see README "Stand-ins"). Callers run an operation under two names, run (storage.SessionTask, fileops.SessionTask) and apply (app.continuation.FileOperation): an operation writes one of them and the other hands over to it. storage.SessionTask and fileops.SessionTask extend this type. */
package app.fileops;

public interface SessionTask extends app.continuation.Disposal {

    /** Runs the operation on the given file, directory or list and returns its result. */
    default Object run(Object input) throws Exception {
        return apply(input);
    }

    /** The same as run; a checked exception from run is thrown on as it is. */
    default Object apply(Object input) {
        try {
            return run(input);
        } catch (Exception e) {
            throw SessionTask.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

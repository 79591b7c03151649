/* Stand-in for the bug-report library's SDK core event (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the session finished; INSTANCE is the one event. */
package app.coreevents;

public final class DeleteSessionTask extends ErrorConstants {

    public static final DeleteSessionTask INSTANCE = new DeleteSessionTask();

    private DeleteSessionTask() {
    }
}

package updates;

/**
 * The result of submitting the pending unit view updates: how many were pending, whether the
 * submission finished, and the error that stopped it.
 */
public final class UnitsUpdateResultB {
    public int count;

    public boolean finished;

    public Throwable error;

    /** The updated units the server sent back, once the submission finished. */
    public java.util.List units;
}

package updates;

/**
 * The result of submitting the pending unit updates: how many were pending, whether the
 * submission finished, and the error that stopped it.
 */
public final class UnitsUpdateResultA {
    public int count;

    public boolean finished;

    public Throwable error;
}

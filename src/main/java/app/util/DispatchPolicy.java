package app.util;


public final class DispatchPolicy extends ProfileCallback {
    /**
     * Shared instance, built with argument 6 and passed unchanged to the ProfileCallback
     * constructor.
     */
    public static final DispatchPolicy INSTANCE = new DispatchPolicy(6);

    public DispatchPolicy(int i) {
        super(i);
    }

    /** report under the names the bug reporter's callers use (CoreUtils; k5.a_2.c in MultiStepHandler): the count of bugs deleted. */
    public void onBugsDeleted(int count) {
        report(count);
    }

    public void k1(int count) {
        report(count);
    }

    /** report of a failure, under the name ActionDispatcher uses (k5.a_2.c). */
    public void l1(Throwable error) {
        report(error);
    }
}

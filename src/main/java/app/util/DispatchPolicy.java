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

    /** report under the name the bug reporter's callers use (CoreUtils, MultiStepHandler): the count of bugs deleted. */
    public void onBugsDeleted(int count) {
        report(count);
    }

    /** report of a failure (ActionDispatcher's bug attachment upload). */
    public void reportFailure(Throwable error) {
        report(error);
    }
}

package navresults;

import kotlin.jvm.functions.Function0;

/**
 * A navigation waiting to be done; consume performs it.
 */
public final class PendingNavigation {
    public final Function0 navigate;

    public PendingNavigation(Function0 navigate) {
        this.navigate = navigate;
    }

    public void consume() {
        navigate.invoke();
    }
}

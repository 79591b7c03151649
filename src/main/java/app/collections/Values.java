package app.collections;

/**
 * Takes a value that is computed only for its side effects and drops it (the NPS scale's
 * delegate, app.dispatch3.MultiDispatcher kind 13, builds the new score's text this way).
 */
public final class Values {
    private Values() {
    }

    public static void consume(Object value) {
    }
}

package storage;

/**
 * Span selector that picks the current span directory of the hub.
 */
public class ResultCollector implements SessionResultHandler {
    public final int kind;

    public ResultCollector(int kind) {
        this.kind = kind;
    }

    @Override
    public Object select(Object parent) {
        return ((NamedDirectory) parent).getCurrentDirectory();
    }
}

package storage;

/**
 * Picks one span directory of a {@link NamedDirectory} (null when there is none).
 */
public interface SessionResultHandler extends app.fileops.SpanSelector {
    @Override
    Object select(Object parent);
}

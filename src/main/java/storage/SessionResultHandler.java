package storage;

/**
 * Picks one span directory of a {@link NamedDirectory} (null when there is none).
 */
public interface SessionResultHandler {
    Object select(Object parent);
}

package storage;

/**
 * Picks a directory inside the given parent directory (null when there is none).
 */
public interface DirectorySelector {
    Object createDirectory(Object parent);
}

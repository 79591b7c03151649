package storage;

/**
 * Picks a directory inside the given parent directory (null when there is none).
 * app.continuation.FileOperation picks through select, which is the same.
 */
public interface DirectorySelector extends app.fileops.DirectorySelector {
    Object createDirectory(Object parent);

    @Override
    default Object select(Object parent) {
        return createDirectory(parent);
    }
}

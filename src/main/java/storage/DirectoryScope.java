package storage;

/**
 * The directory an operation works in: the one the given selector picks inside the parent.
 */
public final class DirectoryScope implements DirectorySelector {
    public final DirectorySelector selector;

    public DirectoryScope(DirectorySelector selector) {
        this.selector = selector;
    }

    @Override
    public Object createDirectory(Object parent) {
        return this.selector.createDirectory(parent);
    }
}

package storage;

import java.util.List;

/**
 * Multi-span selector that picks the span directories left by earlier spans of the hub.
 */
public final class DirectoryFilter {
    public final int kind;

    public DirectoryFilter(int kind) {
        this.kind = kind;
    }

    public List select(Object parent) {
        return ((NamedDirectory) parent).getOldDirectories();
    }
}

package storage;

import java.util.List;

/**
 * Multi-span selector that picks the span directories left by earlier spans of the hub.
 */
public final class DirectoryFilter implements app.fileops.SpanListSelector {
    public final int kind;

    public DirectoryFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public List select(Object parent) {
        return ((NamedDirectory) parent).getOldDirectories();
    }
}

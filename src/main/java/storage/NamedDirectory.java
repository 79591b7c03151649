package storage;

import java.io.File;
import java.util.List;

/**
 * A named directory that holds one subdirectory per span (launch): the current one and those left
 * by earlier spans.
 */
public abstract class NamedDirectory extends Directory implements app.fileops.SpanParent {
    public NamedDirectory(File parent, String name) {
        super(parent, name);
    }

    public abstract List getOldDirectories();

    public abstract Directory getCurrentDirectory();
}

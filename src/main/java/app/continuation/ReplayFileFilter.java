package app.continuation;

import java.io.File;
import java.io.FileFilter;

/** SessionTask's name for a FileNameFilter of the same mode and source (mode 0: every entry but the current session's). */
public final class ReplayFileFilter implements FileFilter {
    public final FileNameFilter filter;

    public ReplayFileFilter(int mode, Object source) {
        this.filter = new FileNameFilter(mode, source);
    }

    @Override
    public final boolean accept(File file) {
        return this.filter.accept(file);
    }
}

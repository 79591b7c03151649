/*
 * A track backed by a local file. Equality and hash use only the file, so the inherited duration
 * never affects them. RecorderStateMapper keys its amplitude cache on this file's path before it
 * starts an extraction task.
 */
package app.ui.player;

import java.io.File;
import java.util.Objects;

public final class FileTrack extends Track {
    public final File file;

    public FileTrack(File file) {
        this.file = file;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FileTrack)) {
            return false;
        }
        FileTrack fileTrack = (FileTrack) other;
        if (!Objects.equals(this.file, fileTrack.file)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.file.hashCode();
    }

    @Override
    public final String toString() {
        return "FileTrack(file=" + this.file + ")";
    }
}

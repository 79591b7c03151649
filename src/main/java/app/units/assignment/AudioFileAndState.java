/*
 * Immutable pair of a recorded audio file (null when nothing is recorded) and a ready flag; a
 * reply can be submitted only when both are set.
 */
package app.units.assignment;

import java.io.File;

import lombok.Data;

@Data
public final class AudioFileAndState {

    public final File file;
    public final boolean isReady;

    public AudioFileAndState(File file, boolean isReady) {
        this.file = file;
        this.isReady = isReady;
    }

    public final File getFile() {
        return this.file;
    }

    public final boolean isReady() {
        return this.isReady;
    }

}

package app.ui.player;

import androidx.media3.exoplayer.ExoPlayer;

import java.io.File;

/**
 * tickInterval is in milliseconds. player may be null, and seeks are then skipped.
 */
public final class PlaybackState {
    public long tickInterval;
    public long position;
    public ExoPlayer player;
    public long seekPosition;
    public long length;
    public File recordingFile;
    public Track track;
}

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
    // Set by the view model and by PlayerRecorderView's settings; all in milliseconds.
    public long playerUpdatePeriod;
    public long recorderUpdatePeriod;
    public long minRecordingLength;
    public long maxRecordingLength;
    public long seekIncrement;
    public io.reactivex.rxjava3.disposables.Disposable progressUpdates;
}

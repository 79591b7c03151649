/*
 * Declares a media period that loads as a SequenceableLoader: it is prepared with a PeriodCallback
 * and a position, then seeks, selects tracks into sample streams, and reports its track groups and
 * buffered position.
 */
package app.jobs;

import androidx.media3.exoplayer.SeekParameters;
import androidx.media3.exoplayer.source.SampleStream;
import androidx.media3.exoplayer.source.SequenceableLoader;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;

public interface MediaPeriod extends SequenceableLoader {

    void maybeThrowPrepareError();

    void prepare(PeriodCallback callback, long position);

    long seekWithParams(long position, SeekParameters params);

    long seekToUS(long x);

    /**
     * Takes parallel arrays of selections, retain flags, streams and reset flags, plus a position,
     * and returns a long.
     */
    long selectTracks(ExoTrackSelection[] selections,
            boolean[] mayRetainStreamFlags, SampleStream[] streams,
            boolean[] streamResetFlags,
            long positionUs);

    TrackGroupArray getTrackGroups();

    long getBufferedPositionUs();

    void discardBuffer(long positionUs);
}

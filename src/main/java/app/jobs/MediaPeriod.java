package app.jobs;

import player.SeekParameters;
import selection.TrackSelection;

/**
 * Because it is a SequenceableLoader, a period can itself be passed to
 * PeriodCallback.onContinueLoading.
 */
public interface MediaPeriod extends SequenceableLoader {

    void maybeThrowPrepareError();

    void prepare(PeriodCallback callback, long position);

    long seekWithParams(long position, SeekParameters params);

    long seekToUS(long x);

    long selectTracks(TrackSelection[] selections,
            boolean[] mayRetainStreamFlags, SampleStream[] streams,
            boolean[] streamResetFlags,
            long positionUs);

    TrackGroups getTrackGroups();

    long getBufferedPositionUs();

    void discardBuffer(long positionUs);
}

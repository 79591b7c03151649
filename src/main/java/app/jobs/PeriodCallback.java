/*
 * Receives a prepared MediaPeriod and continue-loading requests from a SequenceableLoader.
 */
package app.jobs;

import androidx.media3.exoplayer.source.SequenceableLoader;

public interface PeriodCallback {
    void onPrepared(MediaPeriod mediaPeriod);

    void onContinueLoading(SequenceableLoader sequenceableLoader);
}

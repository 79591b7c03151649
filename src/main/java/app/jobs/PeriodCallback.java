package app.jobs;

/**
 * Handed to MediaPeriod.prepare together with the start position.
 */
public interface PeriodCallback {
    void onPrepared(MediaPeriod mediaPeriod);

    void onContinueLoading(SequenceableLoader sequenceableLoader);
}

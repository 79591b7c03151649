package app.frame;

import android.view.Choreographer;

import frames.FrameDurationCalculator;

import app.prefs.ApmConfigStore;

import timing.TimeProvider;

/**
 * Adds each computed frame duration to timeProvider's total, and also to its slow total when the
 * duration is above slowFrameThreshold.
 */
public final class SpringFrameCallback implements Choreographer.FrameCallback {
    public final FrameDispatcher frameDispatcher;

    public final FrameDurationCalculator durationCalculator;

    public float slowFrameThreshold;

    public float refreshRate;

    public boolean tracking;

    public TimeProvider timeProvider;

    public final ApmConfigStore configStore;

    // The UI-trace frame tracking state that io.realm.internal.b_2.endUiTrace starts: whether it
    // started, the large and small drop thresholds (microseconds), the last frame seen, the drop
    // counters of the running trace and the scheduler its start is posted to.
    public boolean started;
    public float largeDropThreshold;
    public float smallDropThreshold;
    public final FrameState frameState = new FrameState();
    public counters.DropCounters dropCounters;
    public final frames.FrameScheduler frameScheduler = new frames.FrameScheduler();

    public static final class FrameState {
        public long lastFrameTime = -1L;
    }

    public SpringFrameCallback(ApmConfigStore apmConfigStore, FrameDispatcher frameDispatcher, FrameDurationCalculator motion) {
        this.configStore = apmConfigStore;
        this.frameDispatcher = frameDispatcher;
        this.durationCalculator = motion;
        // Both values start at Float.MAX_VALUE, so no frame counts as slow until the threshold is
        // assigned.
        this.slowFrameThreshold = Float.MAX_VALUE;
        this.refreshRate = Float.MAX_VALUE;
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long frameTimeNanos) {
        Number duration;
        long longValue;
        // A null duration leaves both totals unchanged. Nothing is accumulated while timeProvider
        // is null.
        duration = this.durationCalculator.compute(frameTimeNanos, this.refreshRate);
        if (duration != null) {
            longValue = duration.longValue();
            TimeProvider timeProvider = this.timeProvider;
            if (timeProvider != null) {
                timeProvider.totalDuration += longValue;
            }
            TimeProvider timeProvider2 = this.timeProvider;
            // Only frames above the threshold count as slow
            if (timeProvider2 != null && longValue > this.slowFrameThreshold) {
                timeProvider2.slowDuration += longValue;
            }
        }
    }
}

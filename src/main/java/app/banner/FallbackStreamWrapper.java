/*
 * Implements MediaClock over two clocks: a StandaloneMediaClock in primary and an optional
 * MediaClock in fallback. usePrimary chooses which clock supplies the position and the
 * silence-skip state. Playback parameters go through fallback whenever it is set. BannerPresenter
 * also keeps an instance as a holder for banner state and calls none of the clock methods on it.
 */
package app.banner;

import androidx.media3.common.PlaybackParameters;

import androidx.media3.exoplayer.StandaloneMediaClock;
import androidx.media3.exoplayer.MediaClock;

public final class FallbackStreamWrapper implements MediaClock {
    public boolean usePrimary;
    public Object primary;
    public Object fallback;
    public boolean isClosed;
    public Object cached;
    public Object lastState;

    @Override
    public boolean hasSkippedSilenceSinceLastCall() {
        if (this.usePrimary) {
            ((StandaloneMediaClock) this.primary).getClass();
            // getClass() null-checks primary, but this branch always reports no skipped silence.
            return false;
        }
        MediaClock fallbackStream = (MediaClock) this.fallback;
        fallbackStream.getClass();
        return fallbackStream.hasSkippedSilenceSinceLastCall();
    }

    @Override
    public void setPlaybackParameters(PlaybackParameters dataSample) {
        MediaClock fallbackStream = (MediaClock) this.fallback;
        if (fallbackStream != null) {
            fallbackStream.setPlaybackParameters(dataSample);
            // Primary receives the parameters the fallback reports after the change, not the raw
            // request, so both clocks hold the same values.
            dataSample = ((MediaClock) this.fallback).getPlaybackParameters();
        }
        ((StandaloneMediaClock) this.primary).setPlaybackParameters(dataSample);
    }

    @Override
    public PlaybackParameters getPlaybackParameters() {
        MediaClock fallbackStream = (MediaClock) this.fallback;
        // Fallback wins whenever it is set, whatever usePrimary says.
        return fallbackStream != null ? fallbackStream.getPlaybackParameters() : ((StandaloneMediaClock) this.primary).getPlaybackParameters();
    }

    @Override
    public long getPositionUs() {
        if (this.usePrimary) {
            return ((StandaloneMediaClock) this.primary).getPositionUs();
        }
        MediaClock fallbackStream = (MediaClock) this.fallback;
        fallbackStream.getClass();
        return fallbackStream.getPositionUs();
    }
}

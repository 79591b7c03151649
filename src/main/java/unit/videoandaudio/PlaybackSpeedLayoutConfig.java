/*
 * Pairs a bottom margin value with the callback that applies it to a speed option view.
 */
package unit.videoandaudio;

import app.events2.ViewMarginAdjuster;

public final class PlaybackSpeedLayoutConfig {
    public int marginResId;

    public ViewMarginAdjuster layoutUpdater;
}

/*
 * Base of the track kinds. Its mutable duration stays null until set and feeds waveform sizing.
 */
package app.ui.player;

public abstract class Track {
    public Long duration = null;
}

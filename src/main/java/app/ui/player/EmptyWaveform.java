/*
 * Singleton waveform state emitted ahead of a track's amplitudes while they load.
 */
package app.ui.player;

public final class EmptyWaveform extends EmptyPlayerBase {
    public static final EmptyWaveform INSTANCE = new EmptyWaveform();
}

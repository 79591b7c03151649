/*
 * Singleton waveform state used when recorded amplitudes equal DefaultValues.minusOneCodes.
 */
package app.ui.player;

public final class IdleWaveform extends EmptyPlayerBase {
    public static final IdleWaveform INSTANCE = new IdleWaveform();
}

/*
 * Waveform state that carries the amplitudes to draw. Equality and hash delegate to the list, so
 * states with equal contents are equal. RecorderViewUpdater hides its loading label only for an
 * empty list, and shows placeholder text when the list equals DefaultValues.fallbackValues.
 */
package app.ui.player;

import java.util.List;
import java.util.Objects;

public final class ReadyWaveform extends EmptyPlayerBase {
    public final List amplitudes;

    public ReadyWaveform(List amplitudes) {
        this.amplitudes = amplitudes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReadyWaveform)) {
            return false;
        }
        ReadyWaveform readyWaveform = (ReadyWaveform) other;
        if (!Objects.equals(this.amplitudes, readyWaveform.amplitudes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.amplitudes.hashCode();
    }

    @Override
    public final String toString() {
        return "Ready(amplitudes=" + this.amplitudes + ")";
    }
}

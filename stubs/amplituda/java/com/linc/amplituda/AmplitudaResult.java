/* Stand-in for the result type of the Amplituda audio-waveform library (served only outside Maven Central; see README "Stand-ins"). */
package com.linc.amplituda;

import java.util.ArrayList;
import java.util.List;

/** The amplitudes made from one audio source. */
public final class AmplitudaResult<T> {
    private final T audioSource;
    private final List<Integer> amplitudes;

    AmplitudaResult(T audioSource, List<Integer> amplitudes) {
        this.audioSource = audioSource;
        this.amplitudes = amplitudes;
    }

    /** A new list each call, so callers may change it. */
    public List<Integer> amplitudesAsList() {
        return new ArrayList<>(amplitudes);
    }
}

/* Stand-in for the error callback of the Amplituda audio-waveform library (served only outside Maven Central; see README "Stand-ins"). */
package com.linc.amplituda.callback;

import com.linc.amplituda.exceptions.AmplitudaException;

/** Told when the waveform of an audio file could not be made. */
public interface AmplitudaErrorListener {
    void onError(AmplitudaException exception);
}

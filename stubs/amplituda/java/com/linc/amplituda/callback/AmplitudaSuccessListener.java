/* Stand-in for the success callback of the Amplituda audio-waveform library (served only outside Maven Central; see README "Stand-ins"). */
package com.linc.amplituda.callback;

import com.linc.amplituda.AmplitudaResult;

/** Told the amplitudes made from an audio source. */
public interface AmplitudaSuccessListener<T> {
    void onSuccess(AmplitudaResult<T> result);
}

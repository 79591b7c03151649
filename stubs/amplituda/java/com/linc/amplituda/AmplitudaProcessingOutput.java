/* Stand-in for the processing output of the Amplituda audio-waveform library (served only outside Maven Central; see README "Stand-ins"). */
package com.linc.amplituda;

import com.linc.amplituda.callback.AmplitudaErrorListener;
import com.linc.amplituda.callback.AmplitudaSuccessListener;
import com.linc.amplituda.exceptions.AmplitudaException;

/** Holds what processing gave (a result or a failure) and hands it to the listeners. */
public final class AmplitudaProcessingOutput<T> {
    private final AmplitudaResult<T> result;
    private final AmplitudaException failure;

    AmplitudaProcessingOutput(AmplitudaResult<T> result, AmplitudaException failure) {
        this.result = result;
        this.failure = failure;
    }

    /** Calls the success listener with the result, or the error listener with the failure. */
    public void get(AmplitudaSuccessListener<T> successListener, AmplitudaErrorListener errorListener) {
        if (failure != null) {
            if (errorListener != null) {
                errorListener.onError(failure);
            }
        } else if (successListener != null) {
            successListener.onSuccess(result);
        }
    }
}

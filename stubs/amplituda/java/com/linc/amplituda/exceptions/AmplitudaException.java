/* Stand-in for the failure type of the Amplituda audio-waveform library (served only outside Maven Central; see README "Stand-ins"). */
package com.linc.amplituda.exceptions;

/** A failure to decode an audio file into amplitudes. */
public class AmplitudaException extends Exception {
    public AmplitudaException(String message) {
        super(message);
    }
}

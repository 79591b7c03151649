/*
 * Immutable recorder snapshot of elapsed time and recording flag, compared and hashed by both
 * fields.
 */
package com.ixnolor.android.core.application.util.view;

public final class RecorderState extends PlayerRecorderViewState {

    public final boolean isRecording;
    public final long timeElapsed;

    public RecorderState(long timeElapsedMillis, boolean isRecording) {
        super();
        this.isRecording = isRecording;
        this.timeElapsed = timeElapsedMillis;
    }

    @Override
    public final int hashCode() {
        // Same scheme as the Boolean and Long hash codes: 1231 or 1237 for the flag, then 31 times
        // that plus the long folded by XOR of its halves. Example: not recording with 0 ms elapsed
        // gives 31 × 1237 = 38347.
        int result = isRecording ? 1231 : 1237;
        result = 31 * result + ((int) (timeElapsed ^ (timeElapsed >>> 32)));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RecorderState)) return false;
        RecorderState recorder = (RecorderState) o;

        if (isRecording != recorder.isRecording) {
            return false;
        }
        if (timeElapsed != recorder.timeElapsed) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "Recorder(" +
                "isRecording=" + isRecording +
                ", timeElapsed=" + timeElapsed +
                ')';
    }



}

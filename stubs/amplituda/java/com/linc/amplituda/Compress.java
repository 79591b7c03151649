/* Stand-in for the compression settings of the Amplituda audio-waveform library (served only outside Maven Central; see README "Stand-ins"). */
package com.linc.amplituda;

/** How many amplitudes a second of audio is reduced to. */
public final class Compress {
    final int type;
    final int preferredSamplesPerSecond;

    private Compress(int type, int preferredSamplesPerSecond) {
        this.type = type;
        this.preferredSamplesPerSecond = preferredSamplesPerSecond;
    }

    /** The stand-in keeps the type as given and reduces every type by averaging. */
    public static Compress withParams(int type, int preferredSamplesPerSecond) {
        return new Compress(type, preferredSamplesPerSecond);
    }
}

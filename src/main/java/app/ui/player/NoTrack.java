/*
 * Singleton track meaning nothing is loaded; its waveform source is an empty list.
 */
package app.ui.player;

public final class NoTrack extends Track {
    public static final NoTrack INSTANCE = new NoTrack();
}

/*
 * Mutable holder for the player screen's state, kept by UnitVideoAndAudioViewModel as its state
 * field and read and written directly by the fragment and the listeners. It bundles the ExoPlayer,
 * the unit's UnitInfo, subtitle and speed choices, fullscreen and pause flags, and the last
 * playback position counted. equals and hashCode cover every field, so their results change
 * whenever a field is written; a PlayerState used as a hash key can then no longer be found.
 */
package unit.videoandaudio;

import androidx.media3.exoplayer.ExoPlayer;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PlayerState {
    public boolean areSubtitlesEnabled;
    public boolean arePlaybackSpeedOptionsVisible;
    public boolean isPausedByUser;
    public boolean isShowingInFullScreen;
    /**
     * Playback position in ms that computeElapsedTime measures progress from; seek handling resets
     * it so jumps are not counted.
     */
    public long lastPlayerPosition;
    /**
     * May be null before a player is built; the view model releases it in onCleared.
     */
    public ExoPlayer player;
    /**
     * Starts at 1.0 in the view model constructor.
     */
    public float selectedPlaybackSpeed;
    /**
     * Index passed to the subtitle picker as its initial selection.
     */
    public int selectedSubtitlesPosition;
    /**
     * Starts as an empty ArrayList in the view model; hashCode dereferences it, so it must not be
     * set to null.
     */
    public List subtitleOptions;
    public UnitInfo unitInfo;
    public boolean wasPlaying;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerState)) {
            return false;
        }
        PlayerState playerState = (PlayerState) obj;
        // Object fields use Intrinsics.areEqual, which treats two nulls as equal and otherwise
        // defers to each object's own equals.
        if (!Intrinsics.areEqual(this.unitInfo, playerState.unitInfo)) {
            return false;
        }
        if (this.isPausedByUser != playerState.isPausedByUser) {
            return false;
        }
        if (!Intrinsics.areEqual(this.player, playerState.player)) {
            return false;
        }
        if (Float.compare(this.selectedPlaybackSpeed, playerState.selectedPlaybackSpeed) != 0) {
            return false;
        }
        if (this.arePlaybackSpeedOptionsVisible != playerState.arePlaybackSpeedOptionsVisible) {
            return false;
        }
        if (this.isShowingInFullScreen != playerState.isShowingInFullScreen) {
            return false;
        }
        if (this.areSubtitlesEnabled != playerState.areSubtitlesEnabled) {
            return false;
        }
        if (this.selectedSubtitlesPosition != playerState.selectedSubtitlesPosition) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitleOptions, playerState.subtitleOptions)) {
            return false;
        }
        if (this.lastPlayerPosition != playerState.lastPlayerPosition) {
            return false;
        }
        return this.wasPlaying == playerState.wasPlaying;
    }

    @Override
    public final int hashCode() {
        UnitInfo unitInfo = this.unitInfo;
        // Booleans hash as 1231 or 1237, as Boolean.hashCode does, and each step multiplies the
        // running value by 31.
        int result = ((unitInfo == null ? 0 : unitInfo.hashCode()) * 31 + (this.isPausedByUser ? 1231 : 1237)) * 31;
        ExoPlayer player = this.player;
        int result2 = (result + (player != null ? player.hashCode() : 0)) * 31;
        int result3 = (((((Float.floatToIntBits(this.selectedPlaybackSpeed) + result2) * 31 + (this.arePlaybackSpeedOptionsVisible ? 1231 : 1237)) * 31 + (this.isShowingInFullScreen ? 1231 : 1237)) * 31
                + (this.areSubtitlesEnabled ? 1231 : 1237)) * 31 + this.selectedSubtitlesPosition) * 31;
        int result4 = (this.subtitleOptions.hashCode() + result3) * 31;
        long position = this.lastPlayerPosition;
        // The long position folds its high and low 32 bits with XOR, as Long.hashCode does.
        return (result4 + (int) (position ^ position >>> 32)) * 31 + (this.wasPlaying ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // The text is labelled State rather than PlayerState.
        return "State(unitInfo=" + this.unitInfo + ", isPausedByUser=" + this.isPausedByUser + ", player=" + this.player + ", selectedPlaybackSpeed=" + this.selectedPlaybackSpeed
                + ", arePlaybackSpeedOptionsVisible=" + this.arePlaybackSpeedOptionsVisible + ", isShowingInFullScreen=" + this.isShowingInFullScreen + ", areSubtitlesEnabled="
                + this.areSubtitlesEnabled + ", selectedSubtitlesPosition=" + this.selectedSubtitlesPosition + ", subtitleOptions=" + this.subtitleOptions + ", lastPlayerPosition=" + this.lastPlayerPosition
                + ", wasPlaying=" + this.wasPlaying + ")";
    }
}

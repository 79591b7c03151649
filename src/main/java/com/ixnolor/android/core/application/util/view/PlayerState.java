/*
 * Immutable player snapshot of position, duration and playing flag, used as a view state; equals
 * and hashCode cover all three fields, so equal snapshots hash equal.
 */
package com.ixnolor.android.core.application.util.view;

public final class PlayerState extends PlayerRecorderViewState {

    public final boolean isPlaying;
    public final long position;
    public final long duration;

    public PlayerState(long position, long duration, boolean isPlaying) {
        super();
        this.isPlaying = isPlaying;
        this.position = position;
        this.duration = duration;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode uses, and each long is folded to an int by
        // XOR of its high and low halves, as Long.hashCode does. Example: a position of 5
        // contributes 5.
        int result = isPlaying ? 1231 : 1237;
        result = 31 * result + ((int) (position ^ (position >>> 32)));
        result = 31 * result + ((int) (duration ^ (duration >>> 32)));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PlayerState)) return false;
        PlayerState playerState = (PlayerState) o;

        if (isPlaying != playerState.isPlaying) {
            return false;
        }
        if (position != playerState.position) {
            return false;
        }
        if (duration != playerState.duration) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "Player(" +
                "isPlaying=" + isPlaying +
                ", position=" + position +
                ", duration=" + duration +
                ')';
    }



}

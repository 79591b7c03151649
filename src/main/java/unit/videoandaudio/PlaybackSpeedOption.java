/*
 * Value type for one playback speed choice: its button id, a margin id and the speed factor.
 */
package unit.videoandaudio;

public final class PlaybackSpeedOption {
    public final int buttonResId;
    public final int marginResId;
    public final float speed;

    /**
     * Argument order is button id, speed, margin id, which differs from the field order.
     */
    public PlaybackSpeedOption(int i, float f, int i2) {
        this.buttonResId = i;
        this.marginResId = i2;
        this.speed = f;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaybackSpeedOption)) {
            return false;
        }
        PlaybackSpeedOption playbackSpeedOption = (PlaybackSpeedOption) obj;
        // Speeds compare with Float.compare, so NaN equals NaN while 0.0 and -0.0 differ.
        if (this.buttonResId == playbackSpeedOption.buttonResId && this.marginResId == playbackSpeedOption.marginResId && Float.compare(this.speed, playbackSpeedOption.speed) == 0) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Uses the same three fields as equals: ((buttonResId * 31) + marginResId) * 31 plus the
        // float's bits.
        return Float.floatToIntBits(this.speed) + (((this.buttonResId * 31) + this.marginResId) * 31);
    }

    public final String toString() {
        return "PlaybackSpeedOption(buttonResId=" + this.buttonResId + ", marginResId=" + this.marginResId + ", speed=" + this.speed + ")";
    }
}

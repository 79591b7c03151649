/*
 * Describes one video or audio unit: where its media is, whether it autoplays and what captions it
 * has, whether elapsed and required time come from the player, whether speed options show, and
 * display text such as the name and course image. It is a value type compared and hashed over all
 * ten fields, and only mediaUri can be reassigned after construction.
 */
package unit.videoandaudio;

import android.net.Uri;

import com.ixnolor.android.core.domain.entities.unit.Captions;
import kotlin.jvm.internal.Intrinsics;

public final class UnitInfo {
    /**
     * Lets PlayerEventListener resume playback on state changes once the unit is displayed, unless
     * the user paused.
     */
    public final boolean autoplay;
    public final Captions captions;
    public final String courseImage;
    public final String html;
    public final boolean showPlaybackSpeedOptions;
    /**
     * When true, the view model takes elapsed and required time from the player instead of its
     * base class.
     */
    public final boolean syncVideoWithUnitCompletion;
    /**
     * The only non-final field; reassigning it changes this object's equals and hashCode.
     */
    public Uri mediaUri;
    public final String name;
    public final boolean hasAudioOnly;
    /**
     * Boxed, so it may be null, and null compares equal only to null.
     */
    public final Boolean unitIsCompleted;

    /**
     * Argument order differs from field order; the captions field is filled from captionSettings.
     */
    public UnitInfo(Uri mediaUri, String html, boolean autoplay, Captions captionSettings, Boolean unitIsCompleted, boolean syncVideoWithUnitCompletion, boolean showPlaybackSpeedOptions, boolean hasAudioOnly, String name, String courseImage) {
        this.mediaUri = mediaUri;
        this.html = html;
        this.autoplay = autoplay;
        this.captions = captionSettings;
        this.unitIsCompleted = unitIsCompleted;
        this.syncVideoWithUnitCompletion = syncVideoWithUnitCompletion;
        this.showPlaybackSpeedOptions = showPlaybackSpeedOptions;
        this.hasAudioOnly = hasAudioOnly;
        this.name = name;
        this.courseImage = courseImage;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnitInfo)) {
            return false;
        }
        UnitInfo unitInfo = (UnitInfo) obj;
        if (!Intrinsics.areEqual(this.mediaUri, unitInfo.mediaUri) || !Intrinsics.areEqual(this.html, unitInfo.html) || this.autoplay != unitInfo.autoplay || !Intrinsics.areEqual(this.captions, unitInfo.captions) || !Intrinsics.areEqual(this.unitIsCompleted, unitInfo.unitIsCompleted) || this.syncVideoWithUnitCompletion != unitInfo.syncVideoWithUnitCompletion || this.showPlaybackSpeedOptions != unitInfo.showPlaybackSpeedOptions || this.hasAudioOnly != unitInfo.hasAudioOnly || !Intrinsics.areEqual(this.name, unitInfo.name) || !Intrinsics.areEqual(this.courseImage, unitInfo.courseImage)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // mediaUri and name are dereferenced without a null check, so both must be non-null for
        // hashing; html, captions, unitIsCompleted and courseImage may be null.
        int hash = this.mediaUri.hashCode() * 31;
        String html = this.html;
        int hash2 = (((hash + (html == null ? 0 : html.hashCode())) * 31) + (this.autoplay ? 1231 : 1237)) * 31;
        Captions captionSettings = this.captions;
        int hash3 = (hash2 + (captionSettings == null ? 0 : captionSettings.hashCode())) * 31;
        Boolean completed = this.unitIsCompleted;
        int hash4 = (((((((hash3 + (completed == null ? 0 : completed.hashCode())) * 31) + (this.syncVideoWithUnitCompletion ? 1231 : 1237)) * 31) + (this.showPlaybackSpeedOptions ? 1231 : 1237)) * 31) + (this.hasAudioOnly ? 1231 : 1237)) * 31;
        int hash5 = (this.name.hashCode() + hash4) * 31;
        String courseImage = this.courseImage;
        return hash5 + (courseImage != null ? courseImage.hashCode() : 0);
    }

    public final String toString() {
        return "UnitInfo(mediaUri=" + this.mediaUri + ", html=" + this.html + ", autoplay=" + this.autoplay + ", captions=" + this.captions + ", unitIsCompleted="
                + this.unitIsCompleted + ", syncVideoWithUnitCompletion=" + this.syncVideoWithUnitCompletion + ", showPlaybackSpeedOptions=" + this.showPlaybackSpeedOptions + ", hasAudioOnly=" + this.hasAudioOnly
                + ", name=" + this.name + ", courseImage=" + this.courseImage + ")";
    }
}

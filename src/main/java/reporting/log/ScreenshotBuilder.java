/*
 * Collects screenshot details in mutable fields and builds a ScreenshotLog from them. It returns
 * null unless the activity name, the identifier and a nonzero timestamp are all set, and it fills
 * in defaults for the file name and short name.
 */
package reporting.log;

import android.graphics.Bitmap;

import java.util.Arrays;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ScreenshotBuilder {
    public String activityName;
    public String fileName;
    public String identifier;
    public long timestamp;
    public Bitmap screenshot;
    public String shortName;
    public boolean flagSecure;
    public boolean hasOverlay;

    public final ScreenshotLog build() {
        if (this.activityName == null) {
            return null;
        }
        if (this.identifier == null) {
            return null;
        }
        if (this.timestamp == 0) {
            return null;
        }
        String screenshotId = this.fileName;
        if (screenshotId == null) {
            // Example: timestamp 1700 with no file name set gives the identifier "sr_1700.jpeg".
            screenshotId = String.format("sr_%s.jpeg", Arrays.copyOf(new Object[]{Long.valueOf(this.timestamp)}, 1));
        }
        String screenName = this.shortName;
        if (screenName == null) {
            // Falls back to the last segment of the dotted activity name
            screenName = (String) CollectionsKt.lastOrNull(StringsKt.split(this.activityName, new String[]{"."}, false, 0));
            // Example: an activity name "ui.MainActivity" yields the screen name "MainActivity".
            if (screenName == null) {
                screenName = "NA";
            }
        }
        Bitmap bitmap = this.screenshot;
        String longName = this.activityName;
        if (longName == null) {
            longName = "NA";
        }
        String identifierValue = this.identifier;
        Intrinsics.checkNotNull(identifierValue);
        // Arguments are positional: the identifier fills the orientation parameter and hasOverlay
        // fills fullscreen, while the file name or its default becomes the screenshot identifier.
        return new ScreenshotLog(bitmap, screenshotId, screenName, longName, this.flagSecure, identifierValue, this.timestamp, this.hasOverlay);
    }
}

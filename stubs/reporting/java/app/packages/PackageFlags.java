/* Helper of the embedded reporting library's device info (declared nowhere in the tree; see README "Stand-ins"): the package-info flags
 * SurveyUtils.getPackageInfo passes from API 33 on, the same 0 that it passes on older versions. */
package app.packages;

import android.content.pm.PackageManager;

public final class PackageFlags {

    private PackageFlags() {
    }

    public static PackageManager.PackageInfoFlags defaultFlags() {
        return PackageManager.PackageInfoFlags.of(0);
    }
}

/*
 * Reads the installed version name of the app's own package from the PackageManager, and falls
 * back to "-" when the package cannot be found.
 */
package app.feedback2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class AppVersionProvider {

    public final Context context;

    public AppVersionProvider(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final String getVersionName() {
        Context context = this.context;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            Intrinsics.checkNotNullExpressionValue(packageInfo, "getPackageInfo(...)");
            // String.valueOf turns a null versionName into the text "null" instead of returning
            // null.
            return String.valueOf(packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException unused) {
            return "-";
        }
    }
}

package hierarchy;

import android.content.Context;

import app.instabug.util.InstabugUtils;

import java.io.File;

/**
 * The directory the view hierarchy captures are kept in (StartupTask kind 5 clears it at start-up):
 * a "view-hierarchy" folder in the SDK's storage directory.
 */
public final class ViewHierarchyUtils {
    private ViewHierarchyUtils() {
    }

    public static File create(Context context) {
        return new File(InstabugUtils.getStorageDirectory(context), "view-hierarchy");
    }
}

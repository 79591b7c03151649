/* Stand-in for the view-hierarchy file helpers of the bug-report library (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the directory of the captured images
 * (hierarchy.ViewHierarchyUtils's) and the copy of one image into the zip that app.jobs.DispatchTask kind 15 builds. */
package hierarchyio;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipOutputStream;

public final class ViewHierarchyUtils {
    private ViewHierarchyUtils() {
    }

    public static File getViewHierarchyDirectory(Context context) {
        return hierarchy.ViewHierarchyUtils.create(context);
    }

    public static void writeToZip(File file, ZipOutputStream stream) throws IOException {
        try (InputStream input = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                stream.write(buffer, 0, read);
            }
        }
    }
}

/* Stand-in for the reporting library's bug file locator (core of the embedded reporting library, declared nowhere in the
 * tree; see README "Stand-ins"): getFilePath gives the path of a bug's folder under the attachments directory. */
package app.status;

import android.content.Context;

import java.io.File;

import app.instabug.util.CoreUtilsKt;

public final class CompletionState {
    private CompletionState() {
    }

    /** The bug's folder (attachments/<bug id>), or null without a context. */
    public static String getFilePath(Context context, String bugId) {
        File directory = CoreUtilsKt.getAttachmentDirectory(context);
        return directory != null && bugId != null ? new File(directory, bugId).getPath() : null;
    }
}

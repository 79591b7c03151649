/* Stand-in for the bug-report library's state-file writer (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): writes a report's state text to its state file and gives the file's Uri. Only this role is written; the network-log database roles that other callers give the name (app.config3.ApmConfigurator, network.trace.W3cTraceCleaner) are not. */
package app.feedback2;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class FileUriProvider {
    public final File file;
    public final String content;
    /** (Network-log form, app.config3.ApmConfigurator kind 14: the dangling network logs' helper) the library's DatabaseManager; null while unset. */
    public Object databaseProvider;
    /** (Network-log form) the APM logger (app.apm.logging.TraceStore). */
    public Object logger;

    public FileUriProvider(File file, String content) {
        this.file = file;
        this.content = content;
    }

    /**
     * Writes the content (UTF-8; nothing for a null content) over the file, making its directory
     * first, and gives the file's Uri. A failed write throws.
     */
    public Object execute(Context context) throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IOException("Couldn't create the directory " + parent);
        }
        try (FileOutputStream out = new FileOutputStream(file, false)) {
            if (content != null) {
                out.write(content.getBytes(StandardCharsets.UTF_8));
            }
        }
        return Uri.fromFile(file);
    }

    /**
     * The same write; a failed one is logged and gives null.
     */
    public Object toUri(Context context) {
        try {
            return execute(context);
        } catch (IOException e) {
            Log.e("IBG-Core", "Couldn't write the state file " + file, e);
            return null;
        }
    }
}

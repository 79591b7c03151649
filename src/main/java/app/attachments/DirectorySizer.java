/*
 * Measures the total bytes under a path by recursing into directories and adding up each file's
 * length. An instance only holds a context.
 */
package app.attachments;

import android.content.Context;

import java.io.File;

public final class DirectorySizer {

    public final Context context;

    public DirectorySizer(Context context) {
        this.context = context;
    }

    public static long directorySize(File file) {
        if (!file.isDirectory()) {
            return file.length();
        }
        long totalSize = 0;
        File[] listFiles = file.listFiles();
        // listFiles returns null on an I/O error, and that directory then counts as 0 bytes.
        if (listFiles != null) {
            for (File child : listFiles) {
                totalSize += directorySize(child);
            }
        }
        return totalSize;
    }
}

package utils;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.File;
import java.util.List;

import app.attachments.AttachmentUtils;

/**
 * app.attachments.AttachmentUtils (the full class; getFileSize) under the name MultiDispatcher
 * calls, with the picked file's MIME type and the deletion of a report's files.
 */
public abstract class FileUtils extends AttachmentUtils {

    /** The resolver's MIME type of the file, or "" when it has none. */
    public static String getMimeType(ContentResolver resolver, Uri uri) {
        String type = resolver.getType(uri);
        return type != null ? type : "";
    }

    /** Deletes each listed file (a File, or its path); a file that is not there is skipped. */
    public static void deleteFiles(List files) {
        for (Object entry : files) {
            File file = entry instanceof File ? (File) entry : new File(String.valueOf(entry));
            if (file.exists()) {
                file.delete();
            }
        }
    }
}

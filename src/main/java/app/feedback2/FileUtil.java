/*
 * Wraps file operations on paths given relative to the app's private files directory, so every
 * operation first goes through resolveFile. Copy, delete, rename and parent creation report
 * failure by returning false and writing a debug log tagged "FileUtil" rather than throwing.
 * getUri turns a resolved file into a FileProvider content Uri, or null on failure.
 */
package app.feedback2;

import kotlin.io.FilesKt;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import app.device2.Logger2;
import instabug.util.InstabugHelpers;

import java.io.File;

public final class FileUtil {

    public final Context context;

    public final Logger2 log;

    public FileUtil(Context context, Logger2 logger) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(logger, "log");
        this.context = context;
        this.log = logger;
    }

    /**
     * Both paths must resolve before anything is copied; if either fails, the method returns false
     * without touching the disk.
     */
    public final boolean copyFile(String relativePathSource, String relativePathDestination) {
        Intrinsics.checkNotNullParameter(relativePathSource, "relativePathSource");
        Intrinsics.checkNotNullParameter(relativePathDestination, "relativePathDestination");
        File sourceFile = resolveFile(relativePathSource);
        if (sourceFile == null) {
            return false;
        }
        File destinationFile = resolveFile(relativePathDestination);
        if (destinationFile == null) {
            return false;
        }
        try {
            // With overwrite set to false, Kotlin's copyTo throws when the destination already
            // exists, and the catch turns that into false, so an existing file is never replaced;
            // 8192 is the buffer size in bytes.
            FilesKt.copyTo(sourceFile, destinationFile, false, 8192);
            return true;
        } catch (Throwable th) {
            ((TaggedLogger) this.log).logDebug("Could not copy file `" + relativePathSource + "` to `" + relativePathDestination + "`. Error: " + th, "FileUtil");
            return false;
        }
    }

    public final boolean deleteFile(String relativePath) {
        Intrinsics.checkNotNullParameter(relativePath, "relativePath");
        File file = resolveFile(relativePath);
        if (file == null) {
            return false;
        }
        try {
            // deleteRecursively also removes directories with their contents, and it returns false
            // if any part could not be deleted, even when other parts were.
            if (!FilesKt.deleteRecursively(file)) {
                ((TaggedLogger) this.log).logDebug("Could not delete file `" + relativePath + "`.", "FileUtil");
                return false;
            }
            return true;
        } catch (Throwable th) {
            ((TaggedLogger) this.log).logDebug("Could not delete file `" + relativePath + "`. Error: " + th, "FileUtil");
            return false;
        }
    }

    /** resolveFile under the name the camera capture calls. */
    public final File getFile(String relativePath) {
        return resolveFile(relativePath);
    }

    /**
     * Builds the File against getFilesDir() without checking that it exists, so "logs/x.txt"
     * becomes filesDir/logs/x.txt and later operations decide what a missing file means.
     */
    public final File resolveFile(String relativePath) {
        Intrinsics.checkNotNullParameter(relativePath, "relativePath");
        try {
            return new File(this.context.getFilesDir(), relativePath);
        } catch (Throwable th) {
            ((TaggedLogger) this.log).logDebug("Could not create File from path: `" + relativePath + "`. Error: " + th, "FileUtil");
            return null;
        }
    }

    public final boolean createParentDirs(String relativePath) {
        Intrinsics.checkNotNullParameter(relativePath, "relativePath");
        File file = resolveFile(relativePath);
        if (file == null) {
            return false;
        }
        try {
            File parentFile = file.getParentFile();
            if (parentFile != null) {
                // Returns true whether mkdirs created the directories or they already existed,
                // because its result is not checked.
                parentFile.mkdirs();
            }
            return true;
        } catch (Throwable th) {
            ((TaggedLogger) this.log).logDebug("Could not delete file `" + relativePath + "`. Error: " + th, "FileUtil");
            return false;
        }
    }

    public final boolean renameFile(String relativePath, String newRelativePath) {
        Intrinsics.checkNotNullParameter(relativePath, "relativePath");
        try {
            File file = resolveFile(relativePath);
            if (file == null) {
                return false;
            }
            File newFile = resolveFile(newRelativePath);
            if (newFile == null) {
                return false;
            }
            // File.renameTo signals failure by returning false rather than throwing, so that case
            // is logged here apart from the catch below.
            if (!file.renameTo(newFile)) {
                ((TaggedLogger) this.log).logDebug("Could not rename file `" + relativePath + "` to `" + newRelativePath + "`.", "FileUtil");
                return false;
            }
            return true;
        } catch (Throwable th) {
            ((TaggedLogger) this.log).logDebug("Could not rename file `" + relativePath + "` to `" + newRelativePath + "`. Error: " + th, "FileUtil");
            return false;
        }
    }

    public final Uri getUri(String relativePath) {
        Uri uri;
        Intrinsics.checkNotNullParameter(relativePath, "file");
        try {
            Context context = this.context;
            // FileProvider.getUriForFile only accepts an authority registered for a provider, and
            // here that authority is the application package name plus ".fileprovider".
            String str = context.getApplicationContext().getPackageName() + ".fileprovider";
            File file = resolveFile(relativePath);
            // A null from resolveFile makes this throw inside the try, so getUri returns null
            // rather than passing null on.
            Intrinsics.checkNotNull(file);
            // getUriForFile throws when the file lies outside the provider's configured paths, and
            // that also ends in the catch with a null result.
            uri = FileProvider.getUriForFile(context, str, file);
        } catch (Throwable th) {
            String str2 = "Could not get Uri for file " + relativePath;
            InstabugHelpers.logThrowable(this.log, th, 4);
            uri = null;
        }
        return uri;
    }
}

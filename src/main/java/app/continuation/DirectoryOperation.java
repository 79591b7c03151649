/*
 * Runs one of six file-system tasks on a session or a directory through run, picked by the kind
 * fixed at construction. Kind 0 collects the plain files of a session's screenshots directory,
 * packs them into the screenshots cp file with zipFiles, and then removes the directory. Kind 1
 * totals the bytes held by a list of sessions. Kinds 2 and 3 both go through delete, which
 * switches on kind again. Kind 0 rethrows failures as CompressionException and kind 1 catches
 * nothing; the other branches catch errors into a Kotlin Result and hand them to
 * Diagnostics.reportResult instead of throwing.
 */
package app.continuation;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import app.coordinator.SortComparator;
import app.monitoring.CompressionException;
import app.monitoring.MonitoringException;
import kotlin.ResultKt;
import com.google.common.reflect.e_2;
import diagnostics.Diagnostics;
import kotlin.io.FilesKt;
import fileops.SessionTask;
import fileops.TrackedFile;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import logging.IBGDiagnostics;

// Directory operation chosen by kind: 0 zips screenshots, 1 sums session sizes, 2 deletes the
// oldest files over the limit, 3 deletes a directory, 4 makes a directory, otherwise makes a
// directory with its ancestors.
public final class DirectoryOperation implements SessionTask {
    /**
     * Fixed per instance; both run and delete branch on it, so one value selects matching paths in
     * both methods.
     */
    public final int kind;

    public DirectoryOperation(int i) {
        this.kind = i;
    }

    /**
     * Writes every file in files into a zip archive at file, one entry per file named by
     * File.getName alone. Folder paths are therefore dropped, and two files with the same name
     * make ZipOutputStream throw on the second putNextEntry. Before writing, a missing parent is
     * passed to e_2.j0 and a missing target to e_2.k. If e_2.q0 then gives null, the method throws
     * MonitoringException with the path. The FileOutputStream opens without append, so an existing
     * archive is replaced rather than extended.
     */
    public static void zipFiles(File file, ArrayList<File> files) throws MonitoringException, IOException {
        File parentFile = file.getParentFile();
        if (parentFile != null && !parentFile.exists()) {
            e_2.j0(parentFile);
        }
        if (!file.exists()) {
            e_2.k(file);
        }
        File existingFileOrNull = e_2.q0(file);
        if (existingFileOrNull == null) {
            String path = file.toString();
            Intrinsics.checkNotNullExpressionValue(path, "this.toString()");
            throw new MonitoringException(path.concat(" Doesn't exist."));
        }
        FileOutputStream fileOutputStream = new FileOutputStream(existingFileOrNull);
        ZipOutputStream zipOutputStream = new ZipOutputStream(fileOutputStream);
        // The outer try closes the zip stream, which also finishes the archive, whether copying
        // ends normally or with an error; the error is then rethrown to the caller.
        try {
            Iterator iterator = files.iterator();
            while (iterator.hasNext()) {
                File file2 = (File) iterator.next();
                FileInputStream fileInputStream = new FileInputStream(file2);
                String name = file2.getName();
                zipOutputStream.putNextEntry(new ZipEntry(name));
                try {
                    // Copies in 1024-byte chunks; each input stream is closed right after its
                    // entry, on success or failure, before the next file is opened.
                    ByteStreamsKt.copyTo(fileInputStream, zipOutputStream, 1024);
                } catch (Throwable th) {
                    CloseableKt.closeFinally(fileInputStream, th);
                    throw th;
                }
                CloseableKt.closeFinally(fileInputStream, null);
            }
        } catch (Throwable th) {
            CloseableKt.closeFinally(zipOutputStream, th);
            throw th;
        }
        CloseableKt.closeFinally(zipOutputStream, null);
    }

    /**
     * Shared by run for kinds 2 and 3: kind 2 takes the first branch and any other kind, here 3,
     * takes the default branch. Errors inside each try are caught into a Result and passed to
     * Diagnostics.reportResult instead of being thrown.
     */
    public void delete(TrackedFile input) {
        switch (this.kind) {
            case 2: {
                Intrinsics.checkNotNullParameter(input, "input");
                Object result;
                try {
                    IBGDiagnostics.logDebug("[File Op] Deleting oldest files on limit 100 in parent directory " + input);
                    File[] listFiles = input.listFiles();
                    List existingFiles;
                    if (listFiles != null) {
                        // Sorts the children of input with SortComparator(27); the first entries
                        // in that order are the ones removed below. A null listing, as for a
                        // missing or non-directory input, becomes an empty list.
                        existingFiles = ArraysKt.sortedWith(listFiles, new SortComparator(27));
                    } else {
                        existingFiles = null;
                    }
                    if (existingFiles == null) {
                        existingFiles = EmptyList.INSTANCE;
                    }
                    int expectedFilesForBatching = 100;
                    // Count of entries over the cap of 100. Example: 130 entries give 30, so
                    // indices 0 to 29 go to e_2.T and the last 100 stay. 100 entries give 0, and
                    // nothing is removed. Fewer than 100, or an empty listing, give a negative
                    // count, and the method returns early without calling reportResult.
                    int size = existingFiles.size() - expectedFilesForBatching;
                    if (size < 0) {
                        return;
                    }
                    for (int i2 = 0; i2 < size; i2++) {
                        Object obj = existingFiles.get(i2);
                        Intrinsics.checkNotNullExpressionValue(obj, "existingFiles[index]");
                        e_2.T((File) obj);
                    }
                    result = Unit.INSTANCE;
                } catch (Throwable th) {
                    result = kotlin.ResultKt.createFailure(th);
                }
                Diagnostics.reportResult(result, IBGDiagnostics.formatError("[File Op] Error while deleting oldest files on limit."), null, 6);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(input, "input");
                Object result;
                try {
                    IBGDiagnostics.logDebug("[File Op] Deleting directory " + input);
                    // A non-null from e_2.q0 goes to e_2.U, and its return value becomes the
                    // reported result. A null is treated as an already removed directory and
                    // reported as Unit.
                    TrackedFile existingFileOrNull = (TrackedFile) e_2.q0(input);
                    if (existingFileOrNull != null) {
                        Object deleted = e_2.U(existingFileOrNull);
                        result = deleted;
                    } else {
                        IBGDiagnostics.logWarning("[File Op] Directory doesn't exist (already deleted)", "IBG-Core");
                        result = Unit.INSTANCE;
                    }
                } catch (Throwable th) {
                    result = kotlin.ResultKt.createFailure(th);
                }
                Diagnostics.reportResult(result, IBGDiagnostics.formatError("[File Op] Error while deleting directory."), null, 6);
                return;
            }
        }
    }

    @Override
    public final Object run(Object obj) throws CompressionException {
        // Casts obj by kind: kind 0 expects SessionFiles, kind 1 a List of SessionFiles, and all
        // others a TrackedFile. A wrong type fails with ClassCastException before any work is
        // done.
        switch (this.kind) {
            case 0: {
                Unit unit = Unit.INSTANCE;
                SessionFiles input = (SessionFiles) obj;
                Intrinsics.checkNotNullParameter(input, "input");
                Object result;
                try {
                    // Only the plain files of the session's screenshots directory are collected.
                    // If the listing is null or holds no plain files, nothing is zipped or deleted
                    // and Unit is returned.
                    File[] listFiles = new TrackedFile(input.getSessionDirectory(), "screenshots").listFiles();
                    if (listFiles != null) {
                        ArrayList arrayList = new ArrayList<>();
                        for (File file : listFiles) {
                            if (!file.isDirectory()) {
                                arrayList.add(file);
                            }
                        }
                        if (arrayList.isEmpty()) {
                            arrayList = null;
                        }
                        if (arrayList != null) {
                            zipFiles(input.getScreenshotsCpFile(), arrayList);
                            // The screenshots directory is removed only after zipFiles returns
                            // normally, so a failed zip leaves the source images in place.
                            FilesKt.deleteRecursively(new TrackedFile(input.getSessionDirectory(), "screenshots"));
                        }
                    }
                    result = unit;
                } catch (Throwable th) {
                    result = kotlin.ResultKt.createFailure(th);
                }
                // Any failure, whether from listing, zipping or deletion, is rethrown wrapped in
                // CompressionException, so throwOnFailure below only ever sees a success.
                Throwable error = (result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null);
                if (error != null) {
                    throw new CompressionException("555", "Failed to zip screenshots", error);
                }
                ResultKt.throwOnFailure(result);
                return unit;
            }
            case 1: {
                // Adds, for each session, one log size and one screenshot size into a running
                // Long; an empty list returns 0. Exceptions here are not caught.
                Iterable input2 = (List) obj;
                Intrinsics.checkNotNullParameter(input2, "input");
                Long zero = 0L;
                Iterator it = input2.iterator();
                Number number = zero;
                while (it.hasNext()) {
                    SessionFiles sessionFiles = (SessionFiles) it.next();
                    long longValue = number.longValue();
                    File logsFile = sessionFiles.getLogsFile();
                    if (!logsFile.exists()) {
                        logsFile = null;
                    }
                    // Log size prefers the plain logs file and falls back to the logs cp file only
                    // when the plain one is missing; if neither exists, it counts as 0.
                    Long logsSize = logsFile != null ? Long.valueOf(logsFile.length()) : null;
                    long logsLength;
                    if (logsSize == null) {
                        File logsCpFile = sessionFiles.getLogsCpFile();
                        if (!logsCpFile.exists()) {
                            logsCpFile = null;
                        }
                        Long logsCpSize = logsCpFile != null ? Long.valueOf(logsCpFile.length()) : null;
                        logsLength = logsCpSize == null ? 0L : logsCpSize;
                    } else {
                        logsLength = logsSize;
                    }
                    File screenshotsDir = new TrackedFile(sessionFiles.getSessionDirectory(), "screenshots");
                    if (!screenshotsDir.exists()) {
                        screenshotsDir = null;
                    }
                    File[] screenshots;
                    Long screenshotsSize;
                    // Screenshot size is the sum of File.length over every entry listed in the
                    // screenshots directory. An existing but empty directory counts as 0, and the
                    // cp file is not consulted. Only when the directory is missing or cannot be
                    // listed is the screenshots cp file's length, or 0, used instead. Example: a
                    // 200-byte logs file and a 5,000-byte screenshots cp file with no directory
                    // give 5,200 for that session.
                    if (screenshotsDir != null && (screenshots = screenshotsDir.listFiles()) != null) {
                        screenshotsSize = zero;
                        for (File screenshot : screenshots) {
                            long current = screenshotsSize.longValue();
                            screenshotsSize = screenshot.length() + current;
                        }
                    } else {
                        screenshotsSize = null;
                    }
                    long screenshotsLength;
                    if (screenshotsSize != null) {
                        screenshotsLength = screenshotsSize;
                    } else {
                        File screenshotsCpFile = sessionFiles.getScreenshotsCpFile();
                        if (!screenshotsCpFile.exists()) {
                            screenshotsCpFile = null;
                        }
                        Long screenshotsCpSize = screenshotsCpFile != null ? Long.valueOf(screenshotsCpFile.length()) : null;
                        screenshotsLength = screenshotsCpSize != null ? screenshotsCpSize.longValue() : 0L;
                    }
                    // New total is the previous total plus this session's two sizes.
                    number = logsLength + screenshotsLength + longValue;
                }
                return number;
            }
            // Kinds 2 and 3 share delete, which picks its own branch from the same kind.
            case 2:
                delete((TrackedFile) obj);
                return Unit.INSTANCE;
            case 3:
                delete((TrackedFile) obj);
                return Unit.INSTANCE;
            case 4: {
                Unit unit2 = Unit.INSTANCE;
                TrackedFile input3 = (TrackedFile) obj;
                Intrinsics.checkNotNullParameter(input3, "input");
                Object result;
                try {
                    IBGDiagnostics.logDebug("[File Op] Making directory " + input3 + ".");
                    // A null from e_2.r0 takes the already-exists warning branch; otherwise the
                    // return value of e_2.i0 is reported. This branch returns Unit on every path,
                    // whatever is reported.
                    TrackedFile nonExistingFile = (TrackedFile) e_2.r0(input3);
                    if (nonExistingFile != null) {
                        Object created = e_2.i0(nonExistingFile);
                        result = created;
                    } else {
                        IBGDiagnostics.logWarning("[File Op] Directory already exists.", "IBG-Core");
                        result = unit2;
                    }
                } catch (Throwable th) {
                    result = kotlin.ResultKt.createFailure(th);
                }
                Diagnostics.reportResult(result, IBGDiagnostics.formatError("[File Op] Error while making directory."), null, 6);
                return unit2;
            }
            // Reached for any kind above 4 or below 0; it matches kind 4 except that it calls
            // e_2.j0 instead of e_2.i0.
            default: {
                Unit unit3 = Unit.INSTANCE;
                TrackedFile input4 = (TrackedFile) obj;
                Intrinsics.checkNotNullParameter(input4, "input");
                Object result;
                try {
                    IBGDiagnostics.logDebug("[File Op] Making directory " + input4 + " with ancestors.");
                    TrackedFile nonExistingFile = (TrackedFile) e_2.r0(input4);
                    if (nonExistingFile != null) {
                        Object created = e_2.j0(nonExistingFile);
                        result = created;
                    } else {
                        IBGDiagnostics.logWarning("[File Op] Directory already exists.", "IBG-Core");
                        result = unit3;
                    }
                } catch (Throwable th) {
                    result = kotlin.ResultKt.createFailure(th);
                }
                Diagnostics.reportResult(result, IBGDiagnostics.formatError("[File Op] Error while making directory with ancestors."), null, 6);
                return unit3;
            }
        }
    }
}

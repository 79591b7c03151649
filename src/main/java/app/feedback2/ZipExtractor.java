/*
 * Unpacks every entry of a zip file into an output directory, reporting progress through a
 * callback that can stop the work. Each entry's path is resolved and checked to lie inside the
 * output directory, and entries that fail the check are skipped. Directory entries are created
 * with mkdirs. File entries are copied in 1 KiB chunks after their parent directories are created.
 * An error while opening or writing one entry is logged and extraction moves on to the next entry.
 */
package app.feedback2;

import app.polling.UiActionFunction;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import io.realm.b0_2;

import app.device2.Logger2;

import instabug.util.InstabugHelpers;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class ZipExtractor {
    public final Logger2 log;

    public ZipExtractor(Logger2 logger) {
        Intrinsics.checkNotNullParameter(logger, "log");
        this.log = logger;
    }

    /**
     * Compares canonical paths with a trailing separator. For output dir /data/out, the entry
     * "../x" resolves to /data/x and throws. The separator also rejects /data/outside, and an
     * entry that resolves to the directory itself.
     */
    public static File resolveZipEntry(File queryResult, ZipEntry currentEntry) throws IOException {
        File file = new File(queryResult, currentEntry.getName());
        String canonicalPath = queryResult.getCanonicalPath();
        String canonicalPath2 = file.getCanonicalPath();
        Intrinsics.checkNotNull(canonicalPath2);
        if (!StringsKt.startsWith(canonicalPath2, canonicalPath + File.separator, false)) {
            throw new IOException(b0_2.G("Zip Slip vulnerability guard! Attempted to write file outside of provided dir: ", currentEntry.getName()));
        }
        return file;
    }

    public final void extractZip(File queryResult, File outputDir, kotlin.jvm.functions.Function2 extractionProgress) throws IOException {
        FileInputStream fileInputStream = new FileInputStream(queryResult);
        FileChannel channel = fileInputStream.getChannel();
        ZipInputStream zipInputStream = new ZipInputStream(new BufferedInputStream(fileInputStream));
        byte[] buffer = new byte[1024];
        // Progress is the file channel's position against the compressed file size, and buffering
        // can let the position run ahead of the bytes written so far.
        long length = queryResult.length();
        while (true) {
            ZipEntry nextEntry;
            try {
                // A failure reading an entry header closes the stream and rethrows, with any close
                // error attached as suppressed.
                nextEntry = zipInputStream.getNextEntry();
            } catch (IOException e) {
                try {
                    zipInputStream.close();
                } catch (IOException closeError) {
                    e.addSuppressed(closeError);
                }
                throw e;
            }
            Logger2 logger = this.log;
            // At the end of the archive the stream is closed, close errors are only logged, and
            // the method returns normally.
            if (nextEntry == null) {
                try {
                    zipInputStream.closeEntry();
                    zipInputStream.close();
                } catch (Throwable th) {
                    InstabugHelpers.logThrowable(logger, th, 4);
                }
                return;
            }
            OutputStream openStream = null;
            File entryFile = null;
            try {
                // The guard's IOException is swallowed, so an entry pointing outside the directory
                // is skipped without a log line.
                entryFile = resolveZipEntry(outputDir, nextEntry);
            } catch (Throwable ignored) {
            }
            if (entryFile == null) {
                continue;
            }
            if (nextEntry.isDirectory()) {
                entryFile.mkdirs();
                continue;
            }
            File parentFile = entryFile.getParentFile();
            if (parentFile != null) {
                parentFile.mkdirs();
            }
            Throwable error;
            failed: {
                BufferedOutputStream bufferedOutputStream;
                try {
                    // If the output file cannot be opened, the error is logged below and the entry
                    // is skipped.
                    bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(entryFile));
                } catch (Throwable th) {
                    error = th;
                    break failed;
                }
                entryDone: {
                    try {
                        // Copies the entry until it ends; a FALSE from extractionProgress stops the whole extraction.
                        do {
                            int read = zipInputStream.read(buffer);
                            // read returns -1 at the end of the current entry; the output is then
                            // closed and the loop goes on to the next entry.
                            if (read <= 0) {
                                break entryDone;
                            }
                            bufferedOutputStream.write(buffer, 0, read);
                        } while (!Intrinsics.areEqual((Boolean) extractionProgress.invoke(channel.position(), length), Boolean.FALSE));
                        // Reached only when the callback returns FALSE. The partial file is kept,
                        // the zip stream is closed, and the remaining entries are not extracted.
                        bufferedOutputStream.close();
                        try {
                            zipInputStream.closeEntry();
                            zipInputStream.close();
                        } catch (Throwable th) {
                            InstabugHelpers.logThrowable(logger, th, 4);
                        }
                    } catch (Throwable th) {
                        error = th;
                        // A write, read or callback failure records the open output so that it is
                        // closed after the error is logged, and then the next entry is tried.
                        openStream = bufferedOutputStream;
                        break failed;
                    }
                    bufferedOutputStream.close();
                    return;
                }
                bufferedOutputStream.close();
                continue;
            }
            try {
                // The output stream is closed in finally even if logging throws.
                InstabugHelpers.logThrowable(logger, error, 6);
            } finally {
                if (openStream != null) {
                    openStream.close();
                }
            }
        }
    }
}

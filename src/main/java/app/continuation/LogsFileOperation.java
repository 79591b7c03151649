/*
 * Runs one of two file tasks, chosen by kind, on a session-replay directory. Kind 0 gzips the
 * session's logs file into its compressed-logs file and turns any failure into a
 * CompressionException. Any other kind sorts a directory's files, takes the first one and hands it
 * to a helper, and only logs failures. Both return Unit, so callers get back no byte count or
 * file.
 */
package app.continuation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import app.core.Outcome;
import kotlin.Unit;
import app.fileops.SessionTask;
import app.fileops.TaskInput;
import app.io.CoreUtils;
import app.monitoring.CompressionException;
import app.monitoring.FileMissingException;
import app.results.ViewHierarchyUtils;
import app.coordinator.SortComparator;
import kotlin.io.ByteStreamsKt;
import com.google.common.reflect.e_2;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.GZIPOutputStream;

public final class LogsFileOperation implements SessionTask {
    public final int kind;

    public LogsFileOperation(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object run(Object obj) throws CompressionException {
        switch (this.kind) {
            case 0: {
                SessionFiles directory = (SessionFiles) obj;
                Unit unit = Unit.INSTANCE;
                Intrinsics.checkNotNullParameter(directory, "directory");
                Object result;
                try {
                    result = null;
                    File logsFile = directory.getLogsFile();
                    // A missing logs file is not an error: compression is skipped and the task
                    // still returns Unit.
                    if (!logsFile.exists()) {
                        logsFile = null;
                    }
                    if (logsFile != null) {
                        FileInputStream input = new FileInputStream(logsFile);
                        try {
                            Unit compressed;
                            File compressedFile = directory.getCompressedLogsFile();
                            File parentFile = compressedFile.getParentFile();
                            // The parent directory and then the target file are each passed to a
                            // helper only when missing, before the target is resolved for writing.
                            if (parentFile != null && (parentFile.exists() ? parentFile : null) == null) {
                                e_2.j0(parentFile);
                            }
                            if ((compressedFile.exists() ? compressedFile : null) == null) {
                                e_2.k(compressedFile);
                            }
                            File target = e_2.q0(compressedFile);
                            // When no target can be resolved, nothing is written and a
                            // FileMissingException with the compressed file's path is thrown,
                            // which the outer catch turns into a CompressionException.
                            if (target == null) {
                                compressed = null;
                            } else {
                                GZIPOutputStream output = new GZIPOutputStream(new FileOutputStream(target));
                                try {
                                    // The logs are streamed through a 1024-byte buffer, and the
                                    // GZIP stream is closed on both paths, with the copying error
                                    // kept as the primary one when copying throws.
                                    ByteStreamsKt.copyTo(input, output, 1024);
                                } catch (Throwable th) {
                                    CoreUtils.closeSuppressed(output, th);
                                    throw th;
                                }
                                CoreUtils.closeSuppressed(output, null);
                                compressed = unit;
                            }
                            if (compressed == null) {
                                String path = directory.getCompressedLogsFile().toString();
                                Intrinsics.checkNotNullExpressionValue(path, "directory.compressedLogsFile.toString()");
                                throw new FileMissingException(path.concat(" Doesn't exist."));
                            }
                        } catch (Throwable th) {
                            // The input stream is closed whether compression worked or threw, and
                            // the throwable is rethrown to the outer catch.
                            CoreUtils.closeSuppressed(input, th);
                            throw th;
                        }
                        CoreUtils.closeSuppressed(input, null);
                    }
                    File logsFile2 = directory.getLogsFile();
                    if (!logsFile2.exists()) {
                        logsFile2 = null;
                    }
                    if (logsFile2 != null) {
                        result = new Outcome(e_2.T(logsFile2));
                    }
                } catch (Throwable th) {
                    result = kotlin.ResultKt.createFailure(th);
                }
                Throwable error = Outcome.exceptionOrNull(result);
                if (error != null) {
                    // Every failure in this branch, including a target that cannot be resolved,
                    // comes out as CompressionException with code 554 and the original throwable
                    // as its cause.
                    throw new CompressionException("554", "Failed to compress logs file", error);
                }
                kotlin.ResultKt.throwOnFailure(result);
                return unit;
            }
            default: {
                File directory2 = (TaskInput) obj;
                Intrinsics.checkNotNullParameter(directory2, "directory");
                Object result;
                try {
                    File[] listFiles = directory2.listFiles();
                    if (listFiles != null) {
                        // An empty directory gives no first element, and a null listFiles (not a
                        // directory, or an I/O error) skips the lookup; both leave result null
                        // without an error.
                        File oldest = (File) CollectionsKt.firstOrNull(ArraysKt.sortedWith(listFiles, new SortComparator(24)));
                        if (oldest != null) {
                            result = new Outcome(e_2.T(oldest));
                        } else {
                            result = null;
                        }
                    } else {
                        result = null;
                    }
                } catch (Throwable th) {
                    result = kotlin.ResultKt.createFailure(th);
                }
                // Failures go to logOnFailure and are not rethrown, so this branch returns Unit
                // even when the helper fails.
                ViewHierarchyUtils.logOnFailure(result, "[File Op] Failed to deleted oldest batch file (Hub Op).", null, 6);
                return Unit.INSTANCE;
            }
        }
    }
}

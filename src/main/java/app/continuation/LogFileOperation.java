/*
 * Holds a kind and a target object and runs one of five log or batch-file tasks on the input
 * passed to run. The target's type depends on kind: a LogEntry for 0, a StoreConfig for 1, a
 * ResponseHandler wrapping a JSONArray for 2, a FileSelector for 3 and a CacheFileIdMapper
 * otherwise. Kind 0 appends one JSON line per entry to the session logs file. Kind 2 parses each
 * line of the batch files as one JSONObject, the same one-object-per-line layout that kind 0
 * writes. Any throwable leaving a branch is rethrown unchanged through sneakyThrow.
 */
package app.continuation;

import com.instabug.library.util.TimeUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

import app.coordinator.SortComparator;
import app.courses.testing.ResponseHandler;
import app.filecache.CacheFileIdMapper;
import app.monitoring.CompressionException;
import app.monitoring.MonitoringException;
import kotlin.ResultKt;
import com.google.common.reflect.e_2;
import datahub.OpenReader;
import datahub.StoreConfig;
import diagnostics.Diagnostics;
import fileops.FileSelector;
import storage.SessionTask;
import fileops.TrackedFile;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import logging.IBGDiagnostics;
import reporting.log.LogEntry;
import sequences.MappedSequence;
import sequences.SequenceOps;

// File operation chosen by kind: 0 appends a log entry to the logs file, 1 deletes the batched
// directory and resets the store state, 2 reads batched logs, 3 creates a new file, otherwise
// deletes a mapped file.
public class LogFileOperation implements SessionTask {
    /**
     * Selects the branch in run; any value outside 0 to 3 goes to deleteFile.
     */
    public final int kind;
    /**
     * Cast to a kind-specific type inside run; a mismatch raises ClassCastException, which run
     * rethrows.
     */
    public final Object target;

    public LogFileOperation(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object run(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    SessionFiles input = (SessionFiles) obj;
                    Intrinsics.checkNotNullParameter(input, "input");
                    JSONObject json = ((LogEntry) this.target).toJson();
                    // A null JSON from toJson skips the write, and run returns 0.
                    if (json != null) {
                        String jSONObject = json.toString();
                        if (jSONObject != null) {
                            byte[] bytes = jSONObject.getBytes(Charsets.UTF_8);
                            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                            Object result;
                            try {
                                File logsFile = input.getLogsFile();
                                File parentFile = logsFile.getParentFile();
                                // A missing parent is passed to e_2.j0 and a missing logs file to
                                // e_2.k. A null from e_2.q0 afterwards ends in
                                // MonitoringException, which becomes the CompressionException
                                // below.
                                if (parentFile != null && !parentFile.exists()) {
                                    e_2.j0(parentFile);
                                }
                                if (!logsFile.exists()) {
                                    e_2.k(logsFile);
                                }
                                File existingFile = e_2.q0(logsFile);
                                if (existingFile == null) {
                                    String path = input.getLogsFile().toString();
                                    Intrinsics.checkNotNullExpressionValue(path, "input.logsFile.toString()");
                                    throw new MonitoringException(path.concat(" Doesn't exist."));
                                }
                                // Opened in append mode, so earlier entries stay; each entry is
                                // the UTF-8 JSON followed by one newline byte (10). Example:
                                // {"a":1} is 7 bytes, so 8 bytes are written and 8 is returned.
                                FileOutputStream stream = new FileOutputStream(existingFile, true);
                                try {
                                    stream.write(bytes);
                                    stream.write(10);
                                } catch (Throwable th) {
                                    CloseableKt.closeFinally(stream, th);
                                    throw th;
                                }
                                CloseableKt.closeFinally(stream, null);
                                // Written bytes plus the trailing newline.
                                result = bytes.length + 1;
                            } catch (Throwable th) {
                                result = kotlin.ResultKt.createFailure(th);
                            }
                            Throwable error = (result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null);
                            // Any failure in the write block is rethrown as CompressionException
                            // with code 551, so throwOnFailure only sees a success and the cast to
                            // Integer holds.
                            if (error != null) {
                                throw new CompressionException("551", "Failed to write SR log.", error);
                            }
                            ResultKt.throwOnFailure(result);
                            return (Integer) result;
                        }
                    }
                    return 0;
                }
                case 1: {
                    Unit unit = Unit.INSTANCE;
                    TrackedFile input2 = (TrackedFile) obj;
                    Intrinsics.checkNotNullParameter(input2, "input");
                    IBGDiagnostics.logDebug("[File Op] Deleting batched directory in " + input2);
                    Object result;
                    try {
                        // The StoreConfig reset happens only when e_2.q0 gives non-null and e_2.U
                        // returns without throwing. The reset sets enabled false, ready true,
                        // attempts and count 0, and the timestamp to the current milliseconds as a
                        // string. When e_2.q0 gives null, only an error is logged and the config
                        // is left unchanged.
                        TrackedFile existingFileOrNull = (TrackedFile) e_2.q0(input2);
                        Unit deleted;
                        if (existingFileOrNull != null) {
                            e_2.U(existingFileOrNull);
                            StoreConfig storeConfig = (StoreConfig) this.target;
                            storeConfig.enabled = false;
                            storeConfig.ready = true;
                            storeConfig.attempts = 0;
                            storeConfig.count = 0;
                            storeConfig.timestamp = String.valueOf(TimeUtils.currentTimeMillis());
                            deleted = unit;
                        } else {
                            deleted = null;
                        }
                        if (deleted == null) {
                            IBGDiagnostics.logError("[File Op] Directory doesn't exists", "IBG-Core");
                        }
                        result = unit;
                    } catch (Throwable th) {
                        result = kotlin.ResultKt.createFailure(th);
                    }
                    // Unit is returned in every case; failures only reach
                    // Diagnostics.reportResult.
                    Diagnostics.reportResult(result, "[File Op] Failed to delete batched directory (Hub Op).", null, 6);
                    return unit;
                }
                case 2: {
                    TrackedFile input3 = (TrackedFile) obj;
                    // The array belongs to the ResponseHandler and is filled in place, so entries
                    // added here are visible through the handler even when reading fails partway.
                    JSONArray response = (JSONArray) ((ResponseHandler) this.target).target;
                    Intrinsics.checkNotNullParameter(input3, "input");
                    Object result;
                    try {
                        IBGDiagnostics.logDebug("[File Op] Reading batched logs from directory " + input3);
                        File directory = (TrackedFile) e_2.q0(input3);
                        File[] fileArr;
                        if (directory != null) {
                            fileArr = directory.listFiles();
                        } else {
                            fileArr = null;
                        }
                        IBGDiagnostics.logVerbose("[File Op] Found " + (fileArr != null ? fileArr.length : 0) + " batch files");
                        Unit read = null;
                        if (fileArr != null) {
                            // Files are ordered with SortComparator(25) before reading, which sets
                            // the order of entries in the array; a single file is not sorted.
                            if (fileArr.length > 1) {
                                ArraysKt.sortWith(fileArr, new SortComparator(25));
                            }
                            // Each file is turned into a BufferedReader only as the loop reaches
                            // it, and that reader is closed before the next file is opened, so
                            // only one reader is open at a time.
                            MappedSequence readers = SequenceOps.map(ArraysKt.asSequence(fileArr), OpenReader.INSTANCE);
                            Iterator iterator = readers.sequence.iterator();
                            while (iterator.hasNext()) {
                                BufferedReader bufferedReader = (BufferedReader) readers.transformer.invoke(iterator.next());
                                try {
                                    // Every line must parse as a JSONObject. A blank or malformed
                                    // line throws JSONException, which stops reading, leaves
                                    // earlier lines in the array and turns the result into a
                                    // failure.
                                    for (String line = bufferedReader.readLine(); line != null; line = bufferedReader.readLine()) {
                                        response.put(new JSONObject(line));
                                    }
                                } catch (Throwable th) {
                                    CloseableKt.closeFinally(bufferedReader, th);
                                    throw th;
                                }
                                CloseableKt.closeFinally(bufferedReader, null);
                            }
                            read = Unit.INSTANCE;
                        }
                        // read stays null only when the directory is missing or cannot be listed;
                        // an empty directory counts as read.
                        if (read == null) {
                            IBGDiagnostics.logWarning("[File Op] Input director does not exist", "IBG-Core");
                        }
                        result = response;
                    } catch (Throwable th) {
                        result = kotlin.ResultKt.createFailure(th);
                    }
                    // The result and the same array are both passed to getOrReport, whose return
                    // value run returns.
                    return Diagnostics.getOrReport(result, response, "[File Op] Failed to read batched logs (Hub Op).", null, 12);
                }
                case 3: {
                    Unit unit4 = Unit.INSTANCE;
                    TrackedFile input4 = (TrackedFile) obj;
                    Intrinsics.checkNotNullParameter(input4, "input");
                    Object result;
                    try {
                        IBGDiagnostics.logDebug("[File Op] Creating new file in parent directory " + input4);
                        // The FileSelector picks the file to create from the parent directory. A
                        // null pick and a null from e_2.r0 both log the same warning and report
                        // Unit.
                        File fileToUse = (File) ((FileSelector) this.target).select(input4);
                        if (fileToUse != null) {
                            IBGDiagnostics.logVerbose("[File Op] Selected file " + fileToUse + " for operations");
                            File file = e_2.r0(fileToUse);
                            if (file != null) {
                                Object created = e_2.k(file);
                                result = created;
                            } else {
                                IBGDiagnostics.logWarning("[File Op] Selected file already exists", "IBG-Core");
                                result = unit4;
                            }
                        } else {
                            IBGDiagnostics.logWarning("[File Op] Selected file already exists", "IBG-Core");
                            result = unit4;
                        }
                    } catch (Throwable th) {
                        result = kotlin.ResultKt.createFailure(th);
                    }
                    Diagnostics.reportResult(result, IBGDiagnostics.formatError("[File Op] Error while creating new file."), null, 6);
                    // Unit is returned on every path; the result of e_2.k only goes to
                    // reportResult.
                    return unit4;
                }
                default:
                    // Any kind other than 0 to 3 deletes the file the mapper gives for input.
                    deleteFile((TrackedFile) obj);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Checked throwables such as CompressionException leave run unchanged even though run
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Looks up the file for input in the CacheFileIdMapper target. It passes that file to e_2.T
     * only when the mapper gives a file and e_2.q0 gives non-null for it; either null reports a
     * null result. Errors inside the try are caught and reported, not thrown.
     */
    public void deleteFile(TrackedFile input) {
        Intrinsics.checkNotNullParameter(input, "input");
        Object result;
        try {
            IBGDiagnostics.logDebug("[File Op] Deleting file in parent directory " + input);
            File mappedFile = (File) ((CacheFileIdMapper) this.target)._get(input);
            if (mappedFile != null) {
                File existingFileOrNull = e_2.q0(mappedFile);
                if (existingFileOrNull != null) {
                    Object deleted = e_2.T(existingFileOrNull);
                    result = deleted;
                } else {
                    result = null;
                }
            } else {
                result = null;
            }
        } catch (Throwable th) {
            result = kotlin.ResultKt.createFailure(th);
        }
        Diagnostics.reportResult(result, IBGDiagnostics.formatError("[File Op] Error while deleting file."), null, 6);
    }

    /**
     * Shortcut for kind 0: stores the log entry as the target used by the append branch of run.
     */
    public LogFileOperation(LogEntry log) {
        this.kind = 0;
        Intrinsics.checkNotNullParameter(log, "log");
        this.target = log;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast checks nothing and the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...) so the
        // compiler sees the path end.
        throw (T) thrown;
    }
}

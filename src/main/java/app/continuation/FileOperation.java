/*
 * Implements a set of file operations on session directories behind one SessionTask interface, and
 * the variant set by the constructor decides what apply() does with its input. Most variants pick
 * a file or directory from the input through the operand and act on it through the delegate. They
 * turn any thrown error into a Kotlin Result failure, which ViewHierarchyUtils then reports or
 * recovers with a fallback value. Variants 1, 2, 7, 8 and 9 compose other SessionTasks, while
 * variant 3 also updates a shared StoreConfig that decides when batching steps run and which file
 * the next log goes to. The screenshot variant turns a store failure into a CompressionException
 * that escapes apply().
 */
package app.continuation;

import android.graphics.Bitmap;
import android.net.Uri;

import com.instabug.library.util.TimeUtils;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import app.attachments.TaggedCallback;
import app.buffers.TaskBuffer;
import app.buffers.TaskBufferIterator;
import app.collections.CollectionUtils;
import kotlin.collections.EmptyList;
import app.core.util.CoreHelper;
import app.fileops.DirectorySelector;
import app.fileops.FileSelector;
import app.fileops.JsonAccumulator;
import app.fileops.SessionDirectory;
import app.fileops.SessionTask;
import app.fileops.SpanListSelector;
import app.fileops.SpanParent;
import app.fileops.SpanSelector;
import app.capture.TaskDispatcher;
import app.instabug.util.CoreUtilsKt;
import kotlin.Unit;
import app.logging.InstabugLogEntry;
import app.monitoring.CompressionException;
import app.monitoring.JsonSupplier;
import app.monitoring.MonitoringException;
import app.monitoring.OverwriteFileSelector;
import app.results.ViewHierarchyUtils;
import kotlin.jvm.internal.Intrinsics;
import app.selection.FileMapper;
import app.storage.IbgLogger;
import app.support.ErrorHandler;
import kotlin.text.Charsets;
import app.util2.CoreUtils;
import com.google.common.reflect.e_2;
import datahub.HubDefaults;
import datahub.StoreConfig;
import reporting.log.ScreenshotLog;

public final class FileOperation implements SessionTask {
    // Selects which of the operations in apply() this instance performs.
    public final int variant;
    /**
     * Meaning depends on the variant: a selector or mapper for the input, a ScreenshotLog, a list
     * of session ids, a nested task, or a log entry.
     */
    public final Object operand;
    /**
     * Meaning depends on the variant: the task applied to each selection, a JSON accumulator, a
     * bitmap dispatcher, a StoreConfig, a JSONObject, a JSON supplier, or a file name.
     */
    public final Object delegate;

    /**
     * Performs no checks, so the caller must pass an operand and delegate of the types that the
     * chosen variant casts to, or apply() fails with a ClassCastException.
     */
    public FileOperation(Object operand, int variant, Object delegate) {
        this.variant = variant;
        this.operand = operand;
        this.delegate = delegate;
    }

    public Object readJson(SessionDirectory sessionDirectory) {
        Intrinsics.checkNotNullParameter(sessionDirectory, "input");
        JsonAccumulator jsonAccumulator = (JsonAccumulator) this.delegate;
        // Taken before reading so that a failure partway through falls back to the state before
        // this call, even though lines read before the failure were already added to the
        // accumulator.
        Object execution = jsonAccumulator.snapshot();
        Object result;
        try {
            IbgLogger.debug("[File Op] Reading JSON from file in parent directory " + sessionDirectory);
            File file = (File) ((FileSelector) this.operand).select(sessionDirectory);
            // Stays null when the selector yields no file or when e_2.q0 yields null, and either
            // case takes the warning below while still returning a fresh snapshot.
            Unit completed = null;
            if (file != null) {
                IbgLogger.info("[File Op] Selected " + file + " for operations");
                File existingFileOrNull = e_2.q0(file);
                if (existingFileOrNull != null) {
                    Charset charset = Charsets.UTF_8;
                    InputStreamReader inputStreamReader = new InputStreamReader(new FileInputStream(existingFileOrNull), charset);
                    BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                    Throwable failure = null;
                    try {
                        while (true) {
                            // Each line must hold one complete JSON object, the format that
                            // writeHubLog appends; a blank or malformed line throws, which ends
                            // the read and goes to the failure path.
                            String readLine = bufferedReader.readLine();
                            if (readLine == null) {
                                break;
                            }
                            jsonAccumulator.add(new JSONObject(readLine));
                        }
                        completed = Unit.INSTANCE;
                    } catch (Throwable error) {
                        failure = error;
                        throw error;
                    } finally {
                        // Closes the reader whether reading finished or threw, and is passed any
                        // pending failure.
                        CoreUtils.closeSuppressed(bufferedReader, failure);
                    }
                }
            }
            if (completed == null) {
                IbgLogger.warn("[File Op] Selected file for operations doesn't exist", "IBG-Core");
            }
            result = jsonAccumulator.snapshot();
        } catch (Throwable error) {
            result = kotlin.ResultKt.createFailure(error);
        }
        // The snapshot from before the read is passed as the fallback for the failure case.
        return ViewHierarchyUtils.recoverWithLog(result, execution, IbgLogger.formatError("[File Op] Error while Reading JSON from file"), null, 12);
    }

    /**
     * Picks one span directory through the SpanSelector and runs the delegate task on it,
     * returning that task's result; a null selection or a null result logs a warning, and errors
     * are recovered with a null fallback.
     */
    public Object operateOnSpan(SpanParent spanParent) {
        Intrinsics.checkNotNullParameter(spanParent, "input");
        Object result;
        try {
            IbgLogger.debug("[File Op] Operating on a span from parent " + spanParent);
            SessionDirectory sessionDirectory = (SessionDirectory) ((SpanSelector) this.operand).select(spanParent);
            result = null;
            if (sessionDirectory != null) {
                IbgLogger.info("[File Op] Selected span directory " + sessionDirectory + " for operations");
                result = ((SessionTask) this.delegate).apply(sessionDirectory);
            }
            if (result == null) {
                IbgLogger.warn("[File Op] Span selector produced null or operation result is null", "IBG-Core");
            }
        } catch (Throwable error) {
            result = kotlin.ResultKt.createFailure(error);
        }
        return ViewHierarchyUtils.recoverWithLog(result, null, IbgLogger.formatError("[File Op] Error while operating on span"), null, 12);
    }

    @Override
    public final Object apply(Object input) {
        try {
            // Any variant above 9 falls through to the default overwrite branch.
            switch (this.variant) {
                // Writes the screenshot bitmap into a "screenshots" directory under the session
                // directory, naming the file after the screenshot identifier, and returns the
                // stored file's length.
                case 0:
                    SessionFiles sessionFiles = (SessionFiles) input;
                    Intrinsics.checkNotNullParameter(sessionFiles, "input");
                    File sessionDirectory = sessionFiles.getSessionDirectory();
                    SessionDirectory screenshotsDirectory = new SessionDirectory(sessionDirectory, "screenshots");
                    ScreenshotLog screenshotLog = (ScreenshotLog) this.operand;
                    File screenshotFile = new File(screenshotsDirectory, screenshotLog.screenshotIdentifier);
                    Object screenshotResult;
                    try {
                        // The parent is the screenshots directory; if it is missing, e_2.j0 is
                        // called on it, and if it is still missing the store fails with
                        // MonitoringException.
                        File parentFile = screenshotFile.getParentFile();
                        if (parentFile != null) {
                            if (!parentFile.exists()) {
                                e_2.j0(parentFile);
                            }
                            File existingParent = parentFile.exists() ? parentFile : null;
                            if (existingParent == null) {
                                throw new MonitoringException(parentFile + " Doesn't exist.");
                            }
                        }
                        // The stream is opened before the bitmap is checked, so a null bitmap
                        // leaves an empty file and the method returns a length of 0.
                        BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(screenshotFile));
                        Throwable streamError = null;
                        try {
                            // Starts as a Unit success and becomes a Result failure only if
                            // compressBitmap throws.
                            Object compression = Unit.INSTANCE;
                            Bitmap screenshot = screenshotLog.screenshot;
                            if (screenshot != null) {
                                try {
                                    ((TaskDispatcher) this.delegate).compressBitmap(screenshot, bufferedOutputStream);
                                } catch (Throwable error) {
                                    compression = kotlin.ResultKt.createFailure(error);
                                }
                                if ((compression instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) compression).exception : null) != null) {
                                    e_2.T(screenshotFile);
                                }
                                // A compression failure is only logged here, not rethrown, and the
                                // flow goes on to the existence check below.
                                ErrorHandler.logIfFailed(compression);
                            }
                        } catch (Throwable error) {
                            streamError = error;
                            throw error;
                        } finally {
                            CoreUtils.closeSuppressed(bufferedOutputStream, streamError);
                        }
                        // The bitmap reference is cleared after the attempt whether or not
                        // compression succeeded, so the log no longer holds it.
                        screenshotLog.screenshot = null;
                        File existingScreenshot = screenshotFile.exists() ? screenshotFile : null;
                        // If the file is gone at this point, the store fails through the same
                        // CompressionException path.
                        if (existingScreenshot == null) {
                            throw new MonitoringException(screenshotFile + " Doesn't exist.");
                        }
                        String path = Uri.fromFile(screenshotFile).getPath();
                        if (path != null) {
                            CoreHelper.encryptIfPreApi23(path);
                        }
                        // The length is read after the encryption call.
                        screenshotResult = Long.valueOf(screenshotFile.length());
                    } catch (Throwable error) {
                        screenshotResult = kotlin.ResultKt.createFailure(error);
                    }
                    // Any failure inside the store, such as a missing parent, a stream error or a
                    // missing file, is rethrown as a CompressionException with the fixed code
                    // string "553".
                    Throwable storeFailure = (screenshotResult instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) screenshotResult).exception : null);
                    if (storeFailure != null) {
                        throw new CompressionException("553", "Failed to store SR screenshot.", storeFailure);
                    }
                    ErrorHandler.logIfFailed(screenshotResult);
                    // The cast holds because every failure has been thrown above.
                    return (Long) screenshotResult;
                // Runs the operand task over every entry and only then the delegate task over
                // every entry; for example, [A, B] gives operand(A), operand(B), delegate(A),
                // delegate(B). The results of both tasks are discarded, and an exception from
                // either task propagates out of apply().
                case 1:
                    List list = (List) input;
                    Intrinsics.checkNotNullParameter(list, "input");
                    Iterator firstIterator = list.iterator();
                    while (firstIterator.hasNext()) {
                        ((SessionTask) this.operand).apply((SessionFiles) firstIterator.next());
                    }
                    Iterator secondIterator = list.iterator();
                    while (secondIterator.hasNext()) {
                        ((SessionTask) this.delegate).apply((SessionFiles) secondIterator.next());
                    }
                    // Holds each entry's sessionId, in list order, as the return value.
                    ArrayList hybridPairs = new ArrayList(CollectionUtils.collectionSize(list));
                    Iterator idIterator = list.iterator();
                    while (idIterator.hasNext()) {
                        hybridPairs.add(((SessionFiles) idIterator.next()).sessionId);
                    }
                    return hybridPairs;
                // Pairs the input folder with each id from the operand, so folder F and ids ["a",
                // "b"] give [SessionFiles(F, "a"), SessionFiles(F, "b")], then passes the whole
                // list to the delegate in a single call and returns its result.
                case 2:
                    File sessionFolder = (File) input;
                    Intrinsics.checkNotNullParameter(sessionFolder, "input");
                    ArrayList arrayList = (ArrayList) this.operand;
                    ArrayList sessionFilesList = new ArrayList(CollectionUtils.collectionSize(arrayList));
                    Iterator idsIterator = arrayList.iterator();
                    while (idsIterator.hasNext()) {
                        sessionFilesList.add(new SessionFiles(sessionFolder, (String) idsIterator.next()));
                    }
                    return (List) ((SessionTask) this.delegate).apply(sessionFilesList);
                // Queues the batching steps that StoreConfig currently calls for, runs them on the
                // batch directory, and appends the log entry to the file named by the current
                // timestamp. It then updates the config counters that decide whether the next call
                // runs those steps again.
                case 3:
                    Unit unit = Unit.INSTANCE;
                    SessionDirectory batchParent = (SessionDirectory) input;
                    StoreConfig storeConfig = (StoreConfig) this.delegate;
                    Intrinsics.checkNotNullParameter(batchParent, "input");
                    Object storeOutcome;
                    try {
                        IbgLogger.debug("[File Op] Storing on batched directory " + batchParent);
                        Unit stored = null;
                        TaskBuffer createBuffer = CoreUtilsKt.createBuffer();
                        // The default handler is queued only while enabled is set.
                        Disposal disposal = HubDefaults.DEFAULT_HANDLER;
                        if (!storeConfig.enabled) {
                            disposal = null;
                        }
                        if (disposal != null) {
                            createBuffer.add(disposal);
                        }
                        // When ready is set, a SessionFileOperation carrying the current timestamp
                        // is queued after the handler, so the steps run in that order.
                        if (storeConfig.ready) {
                            createBuffer.add(new SessionFileOperation(storeConfig.timestamp, 2));
                        }
                        TaskBuffer finishOrEmpty = CoreUtilsKt.finishOrEmpty(createBuffer);
                        SessionDirectory batchDirectory = (SessionDirectory) e_2.q0(batchParent);
                        // When e_2.q0 yields null, no step runs, the config stays unchanged, and
                        // only the warning below is logged.
                        if (batchDirectory != null) {
                            IbgLogger.info("[File Op] Executing " + finishOrEmpty.getSize() + " batching ops");
                            TaskBufferIterator listIterator = (TaskBufferIterator) finishOrEmpty.listIterator(0);
                            while (listIterator.hasNext()) {
                                ((SessionTask) listIterator.next()).apply(batchDirectory);
                            }
                            // Each flag that caused a step to run is cleared: enabled takes one
                            // off count, while ready adds one to count and resets attempts.
                            if (storeConfig.enabled) {
                                storeConfig.enabled = false;
                                storeConfig.count--;
                            }
                            if (storeConfig.ready) {
                                storeConfig.ready = false;
                                storeConfig.count++;
                                storeConfig.attempts = 0;
                            }
                            // Uses the timestamp from before any update in this call, so the
                            // queued SessionFileOperation and this log line share the same file
                            // name.
                            Object logResult = new FileOperation((InstabugLogEntry) this.operand, storeConfig.timestamp + ".txt").writeHubLog(batchDirectory);
                            if (logResult != null) {
                                // Only a non-null write result counts as an attempt and can change
                                // the flags.
                                storeConfig.attempts++;
                                int count = storeConfig.count;
                                TaggedCallback taggedCallback = storeConfig.directorySelector;
                                int kind = storeConfig.kind;
                                // The threshold is scaleTimeout(kind) cut to an int, times 0.25,
                                // then rounded; for example, 20 gives 5. With count 5 and attempts
                                // reaching 5, both enabled and ready become true, while a count of
                                // 6 sets enabled regardless of attempts.
                                storeConfig.enabled = count > 5 || (count == 5 && storeConfig.attempts >= CoreUtilsKt.roundFloatToInt(((int) taggedCallback.scaleTimeout(kind)) * 0.25f));
                                storeConfig.ready = storeConfig.attempts >= CoreUtilsKt.roundFloatToInt(((int) taggedCallback.scaleTimeout(kind)) * 0.25f);
                                if (storeConfig.ready) {
                                    // A fresh millisecond timestamp makes the following calls
                                    // append to a new "<timestamp>.txt" file.
                                    storeConfig.timestamp = String.valueOf(TimeUtils.currentTimeMillis());
                                }
                                stored = unit;
                            }
                        }
                        if (stored == null) {
                            IbgLogger.warn("[File Op] Input directory does not exists or writing op yielded null", "IBG-Core");
                        }
                        // Counts as success even when nothing was stored, since that case only
                        // logs a warning; apply returns Unit either way.
                        storeOutcome = unit;
                    } catch (Throwable error) {
                        storeOutcome = kotlin.ResultKt.createFailure(error);
                    }
                    ViewHierarchyUtils.reportFailure(storeOutcome, "[File Op] Failed to store on batched directory (Hub Op).", null, 6);
                    return unit;
                case 4:
                    return writeHubLog((SessionDirectory) input);
                case 5:
                    return readJson((SessionDirectory) input);
                // Writes the delegate's JSON text as UTF-8 to the file the operand maps from the
                // input, replacing its previous content because the stream is not opened in append
                // mode; it returns Unit in every case.
                case 6:
                    Unit unit3 = Unit.INSTANCE;
                    SessionDirectory jsonParent = (SessionDirectory) input;
                    Intrinsics.checkNotNullParameter(jsonParent, "input");
                    Object writeOutcome;
                    try {
                        IbgLogger.debug("[File Op] Writing JSON to file in parent directory " + jsonParent);
                        File selectedFile = (File) ((FileMapper) this.operand).map(jsonParent);
                        File targetFile = null;
                        if (selectedFile != null) {
                            IbgLogger.info("[File Op] Selected " + selectedFile + " for operations");
                            targetFile = e_2.q0(selectedFile);
                        }
                        // A null mapping or a null from e_2.q0 skips the write and only logs a
                        // warning.
                        if (targetFile == null) {
                            IbgLogger.warn("[File Op] Selected file doesn't exist", "IBG-Core");
                            writeOutcome = unit3;
                        } else {
                            FileOutputStream fileOutputStream = new FileOutputStream(targetFile);
                            Throwable writeError = null;
                            try {
                                String jSONObject = ((JSONObject) this.delegate).toString();
                                Intrinsics.checkNotNullExpressionValue(jSONObject, "json.toString()");
                                byte[] bytes = jSONObject.getBytes(Charsets.UTF_8);
                                // On success the outcome holds the written bytes, which are used
                                // only so that reportFailure sees a non-failure.
                                writeOutcome = bytes;
                                Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                                fileOutputStream.write(bytes);
                                fileOutputStream.flush();
                            } catch (Throwable error) {
                                writeError = error;
                                throw error;
                            } finally {
                                CoreUtils.closeSuppressed(fileOutputStream, writeError);
                            }
                        }
                    } catch (Throwable error) {
                        writeOutcome = kotlin.ResultKt.createFailure(error);
                    }
                    ViewHierarchyUtils.reportFailure(writeOutcome, IbgLogger.formatError("[File Op] Error while overwriting file."), null, 6);
                    return unit3;
                // Works like operateOnSpan, but uses a DirectorySelector: a null selection or a
                // null task result logs a warning, and errors are recovered with a null fallback.
                case 7:
                    SessionDirectory directoryParent = (SessionDirectory) input;
                    Intrinsics.checkNotNullParameter(directoryParent, "input");
                    Object directoryResult;
                    try {
                        IbgLogger.debug("[File Op] Operating on directory from parent " + directoryParent);
                        SessionDirectory selectedDirectory = (SessionDirectory) ((DirectorySelector) this.operand).select(directoryParent);
                        directoryResult = null;
                        if (selectedDirectory != null) {
                            IbgLogger.info("[File Op] Selected directory " + selectedDirectory + " for operations");
                            directoryResult = ((SessionTask) this.delegate).apply(selectedDirectory);
                        }
                        if (directoryResult == null) {
                            IbgLogger.warn("[File Op] Directory selector produced null or operation result is null", "IBG-Core");
                        }
                    } catch (Throwable error) {
                        directoryResult = kotlin.ResultKt.createFailure(error);
                    }
                    return ViewHierarchyUtils.recoverWithLog(directoryResult, null, IbgLogger.formatError("[File Op] Error while operating on directory"), null, 12);
                case 8:
                    return operateOnSpans((SpanParent) input);
                case 9:
                    return operateOnSpan((SpanParent) input);
                // Replaces the content of the file the operand selects with JSON from the
                // supplier, returning Unit in every case.
                default:
                    Unit unit4 = Unit.INSTANCE;
                    SessionDirectory overwriteParent = (SessionDirectory) input;
                    Intrinsics.checkNotNullParameter(overwriteParent, "input");
                    Object overwriteOutcome;
                    try {
                        IbgLogger.debug("[File Op] Overwriting file in parent directory " + overwriteParent);
                        File overwriteFile = (File) ((OverwriteFileSelector) this.operand).select(overwriteParent);
                        IbgLogger.info("[File Op] Selected " + overwriteFile + " for operations");
                        File existingFileOrNull = e_2.q0(overwriteFile);
                        Object written = null;
                        if (existingFileOrNull != null) {
                            // Opening the stream empties the file before the supplier is asked, so
                            // a null JSON object leaves the file empty and takes the warning path
                            // below.
                            FileOutputStream overwriteStream = new FileOutputStream(existingFileOrNull);
                            Throwable overwriteError = null;
                            try {
                                JSONObject jsonObject = (JSONObject) ((JsonSupplier) this.delegate).get();
                                if (jsonObject != null) {
                                    String jsonText = jsonObject.toString();
                                    if (jsonText != null) {
                                        byte[] jsonBytes = jsonText.getBytes(Charsets.UTF_8);
                                        written = jsonBytes;
                                        Intrinsics.checkNotNullExpressionValue(jsonBytes, "this as java.lang.String).getBytes(charset)");
                                        overwriteStream.write(jsonBytes);
                                    }
                                }
                            } catch (Throwable error) {
                                overwriteError = error;
                                throw error;
                            } finally {
                                CoreUtils.closeSuppressed(overwriteStream, overwriteError);
                            }
                        }
                        if (written == null) {
                            IbgLogger.warn("[File Op] Selected file doesn't exist", "IBG-Core");
                            written = unit4;
                        }
                        overwriteOutcome = written;
                    } catch (Throwable error) {
                        overwriteOutcome = kotlin.ResultKt.createFailure(error);
                    }
                    ViewHierarchyUtils.reportFailure(overwriteOutcome, IbgLogger.formatError("[File Op] Error while overwriting file."), null, 6);
                    return unit4;
            }
        } catch (Throwable thrown) {
            // Every throwable escapes unchanged, including checked ones; the throw keyword is
            // there only for the compiler, since sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs the delegate task on each span directory the selector returns, in the selector's order,
     * and collects every result, nulls included. Because the fallback is an empty list, one
     * failure discards all results gathered so far; for example, three spans with the second one
     * throwing return an empty list.
     */
    public List operateOnSpans(SpanParent spanParent) {
        Object result;
        Intrinsics.checkNotNullParameter(spanParent, "input");
        try {
            IbgLogger.debug("[File Op] Operating on multi spans from parent " + spanParent);
            List spans = (List) ((SpanListSelector) this.operand).select(spanParent);
            // A null list from the selector throws here and is recovered as the empty list.
            IbgLogger.info("[File Op] Selected " + spans.size() + " spans for operations");
            SessionTask task = (SessionTask) this.delegate;
            ArrayList results = new ArrayList(CollectionUtils.collectionSize(spans));
            result = results;
            Iterator iterator = spans.iterator();
            while (iterator.hasNext()) {
                results.add(task.apply((SessionDirectory) iterator.next()));
            }
        } catch (Throwable error) {
            result = kotlin.ResultKt.createFailure(error);
        }
        return (List) ViewHierarchyUtils.recoverWithLog(result, EmptyList.INSTANCE, IbgLogger.formatError("[File Op] Error while operating on multi spans"), null, 12);
    }

    /**
     * Appends one line holding the entry's base JSON to the named file in the directory, which is
     * the line-per-object format that readJson parses. It returns Unit after writing, and null
     * when e_2.q0 yields no file.
     */
    public Unit writeHubLog(SessionDirectory sessionDirectory) {
        Object outcome;
        Intrinsics.checkNotNullParameter(sessionDirectory, "input");
        try {
            File file = new File(sessionDirectory, (String) this.delegate);
            IbgLogger.debug("[File Op] Writing hub log on file " + file);
            File existingFileOrNull = e_2.q0(file);
            if (existingFileOrNull != null) {
                // Opened in append mode so that earlier log lines in the file are kept.
                FileOutputStream fileOutputStream = new FileOutputStream(existingFileOrNull, true);
                Throwable writeError = null;
                try {
                    String jSONObject = ((InstabugLogEntry) this.operand).toJsonBase().toString();
                    if (jSONObject != null) {
                        byte[] bytes = jSONObject.getBytes(Charsets.UTF_8);
                        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                        fileOutputStream.write(bytes);
                        // A newline byte ends each entry, so each call adds exactly one line.
                        fileOutputStream.write(10);
                    }
                    outcome = Unit.INSTANCE;
                } catch (Throwable error) {
                    writeError = error;
                    throw error;
                } finally {
                    CoreUtils.closeSuppressed(fileOutputStream, writeError);
                }
            } else {
                IbgLogger.warn("[File Op] File to write on does not exist", "IBG-Core");
                outcome = null;
            }
        } catch (Throwable error) {
            outcome = kotlin.ResultKt.createFailure(error);
        }
        // Null is passed as the fallback for failures, the same value returned when the file is
        // absent, and the batching variant relies on that null to skip counting an attempt.
        return (Unit) ViewHierarchyUtils.recoverWithLog(outcome, null, "[File Op] Failed to write log on file (Hub Op).", null, 12);
    }

    /**
     * Builds the screenshot variant; only the screenshot is null-checked, and the dispatcher is
     * used for compression.
     */
    public FileOperation(ScreenshotLog screenshotLog, TaskDispatcher taskDispatcher) {
        this.variant = 0;
        Intrinsics.checkNotNullParameter(screenshotLog, "screenshot");
        this.operand = screenshotLog;
        this.delegate = taskDispatcher;
    }

    /**
     * Builds the hub-log variant; the file name is resolved against whatever directory writeHubLog
     * later receives.
     */
    public FileOperation(InstabugLogEntry instabugLogEntry, String fileName) {
        this.variant = 4;
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        this.operand = instabugLogEntry;
        this.delegate = fileName;
    }

    /**
     * Builds the variant that turns a list of session ids into SessionFiles and hands them to the
     * given task.
     */
    public FileOperation(ArrayList arrayList, SessionTask sessionTask) {
        this.variant = 2;
        Intrinsics.checkNotNullParameter(sessionTask, "operation");
        this.operand = arrayList;
        this.delegate = sessionTask;
    }

    /**
     * Builds the two-pass variant with a fixed pair of tasks: the SessionReplayProperties store
     * first, then DirectoryOperation(0).
     */
    public FileOperation() {
        this.variant = 1;
        this.operand = SessionReplayProperties.store;
        this.delegate = new DirectoryOperation(0);
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

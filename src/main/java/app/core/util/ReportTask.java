/*
 * Runs one of eight jobs on a background Callable, chosen by the integer type: scaling a bitmap,
 * invoking a provider, passing a value through, running a guarded job, reading from a threading
 * helper, shutting a data hub down, rebuilding screenshot items from cached steps, or recording a
 * non-fatal record. The constructor only stores both fields, and call does all the work, casting
 * payload to whatever its branch expects, so a mismatched pair fails with ClassCastException. The
 * default branch looks up or inserts a non_fatal row, trims that table to a limit and deletes the
 * trimmed rows' state files, then writes a new occurrence row backed by a freshly written state
 * file.
 */
package app.core.util;

import kotlin.jvm.internal.Intrinsics;
import providers.ValueProvider;
import Y6.Job;
import app.repro.LabeledValue;
import app.collections.CommonUtils;
import app.data2.CursorWrapper;
import app.data2.EncodedValue;
import app.factory.CacheManager;
import app.instabug.core.CompositeCallback;
import app.repro.NonFatalRecord;
import app.storage.IbgLogger;
import app.storage2.AppPerformanceTask;
import app.storage2.TaskHandler;
import app.util2.CoreUtils;
import ixredex.RensaFenListPresenter;
import app.collections.CollectionUtils;
import app.diagnostics3.NonFatalCleaner;
import datahub.DataHub;
import datahub.DataStore;
import datahub.HubHolder;
import datahub.StoreCleanupTask;
import app.nonfatal.NonFatal;
import com.google.common.reflect.e_2;
import app.hierarchy.ViewHierarchyUtils;
import app.values.ContentValuesBuilder;
import app.screenshots.ScreenshotItem;
import app.nonfatal.NonFatalManager;
import app.nonfatal.settings.NonFatalSettings;
import app.nonfatal.cache.NonFatalStore;
import app.persistence.DatabaseHolder;
import app.persistence.NonFatalStorage;
import app.logging.AccessUtils;
import app.state.ReplayMetadata;
import app.helpers.ContextHelper;
import app.feedback2.FileUriProvider;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

/**
 * Runs one of several background jobs, chosen by {@code type}, on {@code payload}.
 */
public final class ReportTask implements Callable {
    /**
     * Cases 0 through 6 each have their own branch in call; every other value, negatives included,
     * falls to the non-fatal recording branch.
     */
    public final int type;
    public final Object payload;

    public ReportTask(int type, Object payload) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public final Object call() throws Exception {
        // No case catches a ClassCastException, so a payload of the wrong type escapes call as
        // that exception.
        switch (type) {
            case 0: {
                Bitmap icon = (Bitmap) payload;
                // Passes 24 for both dimensions whatever the bitmap's shape, whereas
                // BitmapScaleTask shrinks one side to keep the ratio.
                return CoreUtils.scaleBitmap(icon, 24.0F, 24.0F);
            }
            case 1: {
                ValueProvider provider = (ValueProvider) payload;
                // The provider's result becomes this callable's result unchanged; a null provider
                // throws NullPointerException here.
                return provider.invoke();
            }
            case 2: {
                LabeledValue item = (LabeledValue) payload;
                // Only asserts that the payload is non-null, throwing otherwise, then returns the
                // payload itself as the result.
                Intrinsics.checkNotNullParameter(item, "$this_touchedViewFutureTask");
                return item;
            }
            case 3: {
                Job job = (Job) payload;
                Object result;
                try {
                    result = job.execute();
                } catch (Throwable t) {
                    // Because this catches Throwable rather than Exception, errors such as
                    // OutOfMemoryError are logged here instead of escaping the executor. The
                    // caller then gets null, the same value a job that legitimately returned null
                    // would give.
                    Throwable error = t;
                    CommonUtils.logExecutorError(error);
                    // An out-of-memory error gets a second, dedicated report on top of the general
                    // executor log.
                    if (error instanceof OutOfMemoryError) {
                        CommonUtils.reportOutOfMemory((OutOfMemoryError) error);
                    }
                    result = null;
                }
                return result;
            }
            case 4: {
                com.instabug.library.util.threading.i threadingInternal = (com.instabug.library.util.threading.i) payload;
                Intrinsics.checkNotNullParameter(threadingInternal, "this$0");
                // peek reads without removing. A null result becomes IllegalArgumentException;
                // otherwise the item is cast to h_2 and the value of its a() becomes this
                // callable's result.
                Object item = threadingInternal.a.peek();
                if (item == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                return ((com.instabug.library.util.threading.h_2) item).a();
            }
            case 5: {
                HubHolder hubHolder = (HubHolder) payload;
                Object result;
                try {
                    IbgLogger.info("[Hub] Controller is being shutdown.", "IBG-Core");
                    IbgLogger.verbose("[Hub] Delegating shutdown command to registered stores ...", "IBG-Core");
                    
                    // Shutdown runs in two passes: a cleanup task is submitted for every store
                    // before any wait begins, and only then are the futures awaited.
                    Iterable<DataStore> stores = hubHolder.directories;
                    ArrayList<Future> futures = new ArrayList<>(CollectionUtils.sizeOrDefault(stores));
                    for (DataStore store : stores) {
                        // The list was sized from the store count, so it holds one future per
                        // store, in iteration order.
                        Future future = store.submitAsync(new StoreCleanupTask(store, 1));
                        futures.add(future);
                    }
                    for (Future fut : futures) {
                        // Future.get blocks until that cleanup ends. An ExecutionException or an
                        // interrupt jumps to the catch, which skips the remaining waits, the e_2.U
                        // step and the clearing of the hub field.
                        fut.get();
                    }
                    
                    IbgLogger.verbose("[Hub] Deleting entire hub directory ...", "IBG-Core");
                    // A null hub skips the e_2.U call, but the branch still counts as success and
                    // sets the field to null.
                    DataHub hub = hubHolder.hub;
                    if (hub != null) {
                        e_2.U(hub);
                    }
                    // Clearing the field means a later shutdown finds no hub and skips the e_2.U
                    // step.
                    hubHolder.hub = null;
                    result = Boolean.TRUE;
                } catch (Throwable t) {
                    // Wraps the throwable as a Kotlin Result failure, so getOrReport receives
                    // either TRUE or a failure, with FALSE given as its fallback value.
                    result = kotlin.ResultKt.createFailure(t);
                }
                // The cast to Boolean means getOrReport must return a Boolean or null here.
                return (Boolean) ViewHierarchyUtils.getOrReport(result, Boolean.FALSE, "[Hub] Error while shutting down data hub.", null, 12);
            }
            case 6: {
                RensaFenListPresenter presenter = (RensaFenListPresenter) payload;
                ArrayList<ScreenshotItem> result = new ArrayList<>();
                ArrayList<NonFatalRecord> nonFatals = CacheManager.stepsCache().getSteps();
                File cacheDir = CacheManager.screenshotsCache().getDirectory();
                // With no screenshots directory the file list is empty, so no record can match and
                // an empty list is returned.
                ArrayList<File> files = cacheDir != null ? CommonHelpers.listFilesSafely(cacheDir) : new ArrayList<>();
                // Numbering starts at 1. It advances after each added item and also when a matched
                // file no longer exists. For records A (decoded), B (matched but file gone) and C
                // (decoded): A gets 1, B moves the counter from 2 to 3, and C gets 3.
                int index = 1;
                
                for (NonFatalRecord nonFatal : nonFatals) {
                    if (nonFatal.fileName != null) {
                        String name = nonFatal.fileName;
                        // Keeps the part of the file name before cutIndex, and cached paths are
                        // matched against that prefix rather than the full name.
                        int cutIndex = DownloadQueueCleaner.indexOfExtensionDot(name);
                        name = name.substring(0, cutIndex);
                        
                        String matchedPath = null;
                        for (File f : files) {
                            // A plain substring test on the whole path: the first file containing
                            // the prefix wins, so list order decides when several paths contain
                            // it.
                            if (f.getPath().contains(name)) {
                                matchedPath = f.getPath();
                                break;
                            }
                        }
                        
                        if (matchedPath != null) {
                            File attachmentFile = new File(matchedPath);
                            // Existence is checked once and reused, both for the counter bump and
                            // for the decode condition below.
                            boolean exists = attachmentFile.exists();
                            
                            // The fileName test repeats the outer check and is always true here,
                            // so a missing file always bumps the counter.
                            if (!exists && nonFatal.fileName != null) {
                                index++;
                            }
                            
                            // Only records with a screenshot whose matched file still exists are
                            // decoded. A read whose valid flag is false adds nothing and leaves
                            // index unchanged.
                            if (nonFatal.screenshot != null && nonFatal.fileName != null && exists) {
                                results.DecryptionResult attachmentResult = DownloadQueueCleaner.readAttachmentBytes(matchedPath);
                                if (attachmentResult.valid) {
                                    byte[] rawBytes = (byte[]) attachmentResult.data;
                                    byte[] bytes = Arrays.copyOf(rawBytes, rawBytes.length);
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    // An inSampleSize of 2 makes BitmapFactory decode at half the
                                    // width and half the height, a quarter of the pixels.
                                    // decodeByteArray returns null for bytes it cannot decode, and
                                    // the item is still added with that null bitmap.
                                    options.inSampleSize = 2;
                                    Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                                    String exception = nonFatal.label;
                                    String sessionId = nonFatal.fileName;
                                    // Removes every occurrence of _e from the path stored on the
                                    // item, while the bitmap was read from the unmodified matched
                                    // path.
                                    String path = matchedPath.replace("_e", "");
                                    
                                    ScreenshotItem item = new ScreenshotItem();
                                    item.index = index;
                                    item.label = exception;
                                    item.fileName = sessionId;
                                    item.path = path;
                                    item.bitmap = bitmap;
                                    result.add(item);
                                    
                                    index++;
                                }
                            }
                        }
                    }
                }
                return result;
            }
            default: {
                // When there is no cleaner, or its settings are disabled, nothing is recorded, yet
                // the branch still returns TRUE.
                NonFatalCleaner nonFatal = NonFatalManager.getNonFatalCleaner();
                if (nonFatal != null) {
                    NonFatalSettings settings = nonFatal.settings;
                    if (settings.enabled) {
                        HashSet watchlist = settings.ignoreList;
                        NonFatal session = (NonFatal) payload;
                        // A record matching the ignore list is only logged, never stored.
                        if (DownloadQueueCleaner.containsMatchingRequest(session, watchlist)) {
                            AccessUtils.logInfo("IBG-Core", "NonFatal " + session.exceptionType + " - " + session.fileName + " was ignored");
                        } else {
                            NonFatalStore store = nonFatal.store;
                            DatabaseHolder dbHolder = store.nonFatals;
                            NonFatalStorage storage = store.occurrences;
                            NonFatalSettings config = store.settings;
                            TaskHandler handler = dbHolder.database;
                            TaskHandler occurrenceHandler = storage.database;
                            // -1 marks "no existing row". It survives when the handler is null,
                            // the query finds nothing, or the query throws, and in each of those
                            // cases a new row is inserted instead.
                            long existingId = -1L;
                            
                            // A null handler skips the lookup, and also the insert and trimming
                            // further down.
                            if (handler != null) {
                                ArrayList<EncodedValue> args = new ArrayList<>();
                                if (session.exceptionType != null) args.add(new EncodedValue(session.exceptionType, true));
                                if (session.declaringClass != null) args.add(new EncodedValue(session.declaringClass, true));
                                if (session.fileName != null) args.add(new EncodedValue(session.fileName, true));
                                if (session.methodName != null) args.add(new EncodedValue(session.methodName, true));
                                
                                // A line number of 0 counts as absent: it adds no argument and is
                                // matched with a literal line_number = 0.
                                int status = session.lineNumber;
                                if (status != 0) {
                                    args.add(new EncodedValue(String.valueOf(status), true));
                                }
                                
                                CursorWrapper cursor = null;
                                try {
                                    String selection = (session.exceptionType != null ? "exception_type = ?" : "exception_type IS NULL")
                                            + " and " + (session.declaringClass != null ? "declaring_class = ?" : "declaring_class IS NULL")
                                            + " and " + (session.fileName != null ? "file_name = ?" : "file_name IS NULL")
                                            + " and " + (session.methodName != null ? "method_name = ?" : "method_name IS NULL")
                                            + " and " + (status != 0 ? "line_number = ?" : "line_number = 0");
                                    cursor = handler.query("non_fatal", new String[]{"id"}, selection, args);
                                    if (cursor != null) {
                                        Cursor rawCursor = cursor.cursor;
                                        // When several rows match, only the first row's id is
                                        // taken.
                                        if (rawCursor.moveToFirst()) {
                                            int idCol = rawCursor.getColumnIndex("id");
                                            existingId = cursor.getLong(idCol);
                                        }
                                    }
                                } catch (Exception e) {
                                    AccessUtils.logError("IBG-Core", "Something went wrong while retrieving non-fatal id", e);
                                } finally {
                                    if (cursor != null) {
                                        cursor.close();
                                    }
                                }
                            }
                            
                            long newId = existingId;
                            if (newId == -1L) {
                                long insertedId = -1L;
                                if (handler != null) {
                                    try {
                                        ContentValuesBuilder values = new ContentValuesBuilder(11);
                                        
                                        // session.id is written as the row id only when it is not
                                        // -1; otherwise no id value is put at all.
                                        long time = session.id;
                                        if (time != -1L) {
                                            values.putLong(true, "id", time);
                                        }
                                        if (session.exceptionType != null) {
                                            values.putString("exception_type", session.exceptionType, true);
                                        }
                                        if (session.declaringClass != null) {
                                            values.putString("declaring_class", session.declaringClass, true);
                                        }
                                        if (session.fileName != null) {
                                            values.putString("file_name", session.fileName, true);
                                        }
                                        if (session.methodName != null) {
                                            values.putString("method_name", session.methodName, true);
                                        }
                                        
                                        // line_number, message and priority are put
                                        // unconditionally, unlike the null-guarded columns above.
                                        values.putInt("line_number", session.lineNumber, true);
                                        values.putString("message", session.message, true);
                                        
                                        String metadata = session.stackTrace;
                                        if (metadata != null) {
                                            values.putString("stackTrace", metadata, true);
                                        }
                                        
                                        values.putInt("priority", session.priority, true);
                                        
                                        CompositeCallback insertCallable = new CompositeCallback(handler, values);
                                        // The insert runs through the handler's executor, which is
                                        // cast to n_2. A null result or any exception leaves
                                        // insertedId at -1.
                                        Long result = (Long) ((com.instabug.library.util.threading.n_2) handler.executor).a(insertCallable);
                                        insertedId = result != null ? result : -1L;
                                    } catch (Exception e) {
                                        AccessUtils.logError("IBG-Core", "Something went wrong while inserting non-fatal", e);
                                    }
                                }
                                
                                if (insertedId == -1L) {
                                    // A failed insert returns early, so this record gets neither
                                    // trimming nor an occurrence.
                                    return Boolean.TRUE;
                                }
                                newId = insertedId;
                                
                                // Trimming is reached only after a new row was inserted. Matching
                                // an existing row skips it, so the table grows past the limit only
                                // through new inserts.
                                int limit = config.maxNonFatals;
                                List<Long> toTrimUnreportedIds = null;
                                
                                if (handler != null) {
                                    ArrayList<NonFatal> allNonFatals = dbHolder.getAll();
                                    if (allNonFatals.size() > limit) {
                                        int excess = allNonFatals.size() - limit;
                                        toTrimUnreportedIds = new ArrayList<>();
                                        
                                        // Entries whose count is not 1 are dropped first, then the oldest remaining ones.
                                        Iterator<NonFatal> iter = allNonFatals.iterator();
                                        // Collects, in list order, rows whose priority is not 1
                                        // until excess ids are gathered, removing each from the
                                        // list so the fill loop below cannot pick it twice.
                                        while (iter.hasNext() && toTrimUnreportedIds.size() < excess) {
                                            NonFatal info = iter.next();
                                            if (info.priority != 1) {
                                                toTrimUnreportedIds.add(info.id);
                                                iter.remove();
                                            }
                                        }
                                        
                                        // Then takes ids from the front of what remains. With
                                        // limit 10 and 12 rows where only the fifth has priority
                                        // 2, excess is 2, so the fifth row and then the first row
                                        // are chosen. The loop cannot run past the list, because
                                        // excess never exceeds its original size.
                                        for (int j = 0; toTrimUnreportedIds.size() < excess; ++j) {
                                            toTrimUnreportedIds.add(allNonFatals.get(j).id);
                                        }
                                    }
                                }
                                
                                if (toTrimUnreportedIds != null) {
                                    // The state files of each trimmed id are found through
                                    // non_fatal_occurrence and deleted from disk before the
                                    // non_fatal rows themselves are deleted below.
                                    for (long idToDelete : toTrimUnreportedIds) {
                                        String[] stateFiles = null;
                                        if (occurrenceHandler != null) {
                                            CursorWrapper statesCursor = null;
                                            try {
                                                ArrayList<EncodedValue> stateArgs = new ArrayList<>();
                                                stateArgs.add(new EncodedValue(String.valueOf(idToDelete), true));
                                                statesCursor = occurrenceHandler.query("non_fatal_occurrence", new String[]{"state_file"}, "non_fatal_id = ?", stateArgs);
                                                
                                                if (statesCursor != null) {
                                                    Cursor rawStatesCursor = statesCursor.cursor;
                                                    if (rawStatesCursor.moveToFirst()) {
                                                        // The array is sized from the cursor's row count and
                                                        // filled in cursor order.
                                                        stateFiles = new String[rawStatesCursor.getCount()];
                                                        int sIdx = 0;
                                                        do {
                                                            int colIdx = rawStatesCursor.getColumnIndexOrThrow("state_file");
                                                            stateFiles[sIdx] = statesCursor.getString(colIdx);
                                                            ++sIdx;
                                                        } while (rawStatesCursor.moveToNext());
                                                    }
                                                }
                                            } catch (Exception e) {
                                                AccessUtils.logError("IBG-Core", "Something went wrong while getting non fatal state files", e);
                                                // A failure partway through discards the whole
                                                // array, so none of that id's files are deleted.
                                                stateFiles = null;
                                            } finally {
                                                if (statesCursor != null && !statesCursor.cursor.isClosed()) {
                                                    statesCursor.close();
                                                }
                                            }
                                        }
                                        
                                        if (stateFiles != null) {
                                            int len = stateFiles.length;
                                            for (int i = 0; i < len; i++) {
                                                // The stored values are URI strings. Only their path
                                                // part is used to delete the file, and the result of
                                                // delete is ignored.
                                                Uri uri = Uri.parse(stateFiles[i]);
                                                if (uri != null && uri.getPath() != null) {
                                                    new File(uri.getPath()).delete();
                                                }
                                            }
                                        }
                                    }
                                }
                                
                                if (handler != null && toTrimUnreportedIds != null) {
                                    try {
                                        // The ids are deleted one at a time between
                                        // beginTransaction and endTransaction. An exception is
                                        // logged and stops the remaining deletes.
                                        handler.beginTransaction();
                                        for (long toDeleteId : toTrimUnreportedIds) {
                                            List<EncodedValue> delArgs = Collections.singletonList(new EncodedValue(String.valueOf(toDeleteId), true));
                                            handler.delete("non_fatal", "id = ?", delArgs);
                                        }
                                        handler.endTransaction();
                                    } catch (Exception e) {
                                        AccessUtils.logError("IBG-Core", "Something went wrong while trimming non-fatal table", e);
                                    }
                                }
                            }
                            
                            if (newId != -1L) {
                                int occCount = -1;
                                if (occurrenceHandler != null) {
                                    CursorWrapper occCursor = null;
                                    try {
                                        ArrayList<EncodedValue> occArgs = new ArrayList<>();
                                        occArgs.add(new EncodedValue(String.valueOf(newId), true));
                                        // A null column list selects every column, but only the
                                        // row count is used.
                                        occCursor = occurrenceHandler.query("non_fatal_occurrence", null, "non_fatal_id = ?", occArgs);
                                        if (occCursor != null) {
                                            Cursor rawOccCursor = occCursor.cursor;
                                            if (rawOccCursor.moveToFirst()) {
                                                // occCount stays -1 when there are no rows or the
                                                // query fails. That is below any non-negative
                                                // maxOccurrences, so a record without occurrences
                                                // gets one attempted.
                                                occCount = rawOccCursor.getCount();
                                            }
                                        }
                                    } catch (Exception e) {
                                        AccessUtils.logError("IBG-Core", "Something went wrong while retrieving occurrences count", e);
                                    } finally {
                                        if (occCursor != null) {
                                            try {
                                                occCursor.close();
                                            } catch (Exception e) {
                                                AccessUtils.logError("IBG-Core", "Cursor not closed", e);
                                            }
                                        }
                                    }
                                }
                                
                                // At the limit no occurrence is added: with maxOccurrences 3 and
                                // three rows, 3 < 3 is false.
                                if (occCount < config.maxOccurrences) {
                                    Context ctx = NonFatalManager.getContext();
                                    File stateFile = null;
                                    
                                    if (ctx != null) {
                                        ContextHelper ch = new ContextHelper(ctx);
                                        ReplayMetadata replayMetadata = ch.build();
                                        
                                        String filesDir = ctx.getFilesDir().getAbsolutePath();
                                        String separator = File.separator;
                                        long timestamp = System.currentTimeMillis();
                                        // The state file path is built as the files directory,
                                        // then non_fatal_state, then the current time in
                                        // milliseconds with a .txt suffix.
                                        stateFile = new File(filesDir + separator + "non_fatal_state" + separator + timestamp + ".txt");
                                        
                                        try {
                                            // Hands the file and the serialized metadata to
                                            // FileUriProvider and stores the returned Uri on the
                                            // metadata. Any exception clears stateFile, so no
                                            // occurrence row is written.
                                            FileUriProvider provider = new FileUriProvider(stateFile, replayMetadata.serialize());
                                            Uri uri = (Uri) provider.execute(ctx);
                                            replayMetadata.uri = uri;
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            stateFile = null;
                                        }
                                    }
                                    
                                    if (stateFile != null) {
                                        long reportTime = System.currentTimeMillis();
                                        // The row stores the file's URI string, the same form that
                                        // the trim step later parses with Uri.parse.
                                        String stateUri = stateFile.toURI().toString();
                                        boolean inserted = false;
                                        
                                        if (occurrenceHandler != null) {
                                            try {
                                                ContentValuesBuilder vals = new ContentValuesBuilder(11);
                                                vals.putLong(true, "non_fatal_id", newId);
                                                if (stateUri != null) {
                                                    vals.putString("state_file", stateUri, true);
                                                }
                                                vals.putLong(true, "reported_at", reportTime);
                                                
                                                AppPerformanceTask insertLaunchTask = new AppPerformanceTask();
                                                insertLaunchTask.target = occurrenceHandler;
                                                insertLaunchTask.payload = vals;
                                                
                                                com.instabug.library.util.threading.n_2 executor = (com.instabug.library.util.threading.n_2) occurrenceHandler.executor;
                                                Long occRowId = (Long) executor.a(insertLaunchTask);
                                                
                                                long launchId = occRowId == null ? -1L : occRowId;
                                                // A null row id is mapped to -1, and -1 counts as a
                                                // failed insert.
                                                inserted = launchId != -1L;
                                            } catch (Exception e) {
                                                AccessUtils.logError("IBG-Core", "Something went wrong while inserting non-fatal occurrence", e);
                                            }
                                        }
                                        
                                        // When the row was not stored, the state file is deleted,
                                        // so no file is left without a row pointing to it.
                                        if (!inserted) {
                                            stateFile.delete();
                                        }
                                    }
                                }
                                
                                // Logged whenever a row id exists, even when the occurrence limit
                                // was reached or the state file or occurrence insert failed.
                                AccessUtils.logDebug("IBG-Core", session.exceptionType + " has been reported");
                            } else {
                                AccessUtils.logWarning("IBG-Core", "Something went wrong! NonFatal not reported!!");
                            }
                        }
                    }
                }
                
                // Every path of this branch returns TRUE, including the ignored, disabled and
                // failed cases, so the value does not tell the caller whether anything was stored.
                return Boolean.TRUE;
            }
        }
    }
}

/*
 * Acts as several single-purpose objects in one class, with the int type code chosen at
 * construction deciding the branch taken by getReportType, getPlatformConfig, getCachedInstance
 * and toString. Bug reports are written to, read from and deleted from the SQLite bugs_table. Each
 * of those calls opens its own connection from DatabaseManager and closes it in a finally block,
 * and writes run inside a transaction. Other methods read compose spans and ready-to-send surveys
 * from cursors, resolve weakly cached trace sessions with double-checked locking on
 * ConfigProvider.class, resume the SDK core, and forward unhandled RxJava errors to the global
 * plugin hook.
 */
package app.bugs;

import anr.AnrIncidentConfigs;
import attachments.AttachmentStore;
import bugcache.BugCache;
import bugmodel.BugReportListener;
import bus.IdentityEventBus;
import cache.SessionRefs;
import cachefactory.CacheFactory;
import cachefactory.CacheStrategy;
import callbacks.UnitAction;
import app.core.SdkComponent;
import app.compose.cache.ComposeSpansCacheModel;
import app.tracing.ConfigProvider;
import consumers.ValueConsumer;
import database.DatabaseManager;
import database.SQLiteDatabaseWrapper;
import di.CoreDependencies;
import android.support.v4.media.session.NonFatalReporter;
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import events.CoreEventBus;
import executors.TaggedExecutorService;
import features.FeaturesStateReporter;
import functions.ValueProducer;
import callbacks2.ActionHandler;
import incidents.IncidentTypeProvider;
import incidents.Job;
import kotlin.jvm.internal.Intrinsics;
import listeners.CoreEventHandler;
import locks.ExecutorLocks;
import logging.AccessUtils;
import mapping.CursorMapper;
import models.Attachment;
import models.ReplayMetadata;
import ndk.NdkIncidentConfigs;
import app.instabug.core2.SdkHelper;
import sessions.TraceSession;
import sessions.TraceSessionWrapper;
import subscribers.EventSubscriber;
import surveys.SurveyCursorMapper;
import tasks.ResultTask;
import tracing.TraceClient;
import tracking.SessionTracker;
import app.unit.empty.EmptyUnitFragment;
import app.unit.empty.UnitInfo;
import app.instabug.util.InstabugUtils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import com.instabug.bug.model.a$a;
import com.instabug.library.InstabugState;
import com.instabug.library.u_2;
import com.instabug.library.v_2;



import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONArray;

public class BugStore implements ResultTask,  BugCache,  CursorMapper, IncidentTypeProvider, ValueConsumer, Job, Runnable {

    /**
     * Selects behaviour in the switch methods: 13 picks the ndk report type and config, 25 picks
     * the shared session in getCachedInstance, and 9 changes toString; any other value takes the
     * default branch of each switch.
     */
    public final int type;
    /**
     * Created lazily by getInstance2 with type 6 and returned unchanged on later calls.
     */
    public static BugStore instance;

    public BugStore(int i) {
        this.type = i;
    }

    /**
     * Fixes the type code at 4, which falls to the default branch of all four switches in the
     * class.
     */
    public BugStore(long j, ActionHandler handler, TaggedExecutorService runnable) {
        this.type = 4;
    }

    public static BugStore getInstance2() {
        if (instance == null) {
            instance = new BugStore(6);
        }
        return instance;
    }

    /** getIoExecutor, under the name app.tasks.SdkEventsTask calls. */
    public static ThreadPoolExecutor getExecutor() {
        return getIoExecutor();
    }

    /**
     * Reads the executor while holding ExecutorLocks.lock; the Kotlin checkNotNull call throws a
     * NullPointerException carrying the given message if the executor is null, so callers never
     * receive null.
     */
    public static ThreadPoolExecutor getIoExecutor() {
        ThreadPoolExecutor threadPoolExecutor;
        synchronized (ExecutorLocks.lock) {
            threadPoolExecutor = com.instabug.library.util.threading.c_2.b().a;
            Intrinsics.checkNotNull(threadPoolExecutor, "getInstance().ioExecutor");
        }
        return threadPoolExecutor;
    }

    public static EmptyUnitFragment createWithSource(UnitInfo unitInfo) {
        EmptyUnitFragment emptyUnitFragment = new EmptyUnitFragment();
        // The fragment is passed into its own initializer along with code 19 and the unit info;
        // nothing else on the fragment is set here.
        emptyUnitFragment.initializer = new UnitAction(emptyUnitFragment, 19, unitInfo);
        return emptyUnitFragment;
    }

    @Override
    public void accept(Object obj) {
        // Wraps the throwable in an OnErrorNotImplementedException whose message ends with the
        // throwable's text; a null throwable gives the text "null" and a fresh
        // NullPointerException as the cause. RxJavaPlugins.onError then hands the wrapper to the
        // global error handler.
        Throwable th = (Throwable) obj;
        OnErrorNotImplementedException exception = new OnErrorNotImplementedException("The exception was not handled due to missing onError handler in the subscribe() method call. Further reading: https://github.com/ReactiveX/RxJava/wiki/Error-Handling | " + th, th == null ? new NullPointerException() : th);
        io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(exception);
    }

    @Override
    public void deleteBugReport(String bugId) {
        // Removes only bugs_table rows whose id matches; an unknown id deletes nothing and raises
        // no error. If delete throws, endTransaction runs without setTransactionSuccessful, so the
        // transaction is rolled back.
        SQLiteDatabaseWrapper dbConnectionInstance = DatabaseManager.getInstance().openDatabase();
        String[] strArr = {bugId};
        dbConnectionInstance.beginTransaction();
        try {
            dbConnectionInstance.delete("bugs_table", "id=? ", strArr);
            dbConnectionInstance.setTransactionSuccessful();
        } finally {
            dbConnectionInstance.endTransaction();
            dbConnectionInstance.close();
        }
    }

    @Override
    public ArrayList getBugReports(Context applicationContext) {
        // A null context returns an empty list before any database work, since restoring the
        // replay state needs a context.
        if (applicationContext == null) {
            AccessUtils.logError("IBG-BR", "Context is null while retrieving bugs from DB.");
            return new ArrayList();
        }
        SQLiteDatabaseWrapper dbConnectionInstance = DatabaseManager.getInstance().openDatabase();
        ArrayList arrayList = new ArrayList();
        Cursor cursor = null;
        try {
            cursor = dbConnectionInstance.query("bugs_table", null, null, null, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        BugReportListener bugReportListener = new BugReportListener();
                        bugReportListener.id = cursor.getString(cursor.getColumnIndex("id"));
                        bugReportListener.message = cursor.getString(cursor.getColumnIndex("message"));
                        // Parses the enum by the name that saveBugReport stored with name(); an
                        // unknown name throws and ends the whole read through the outer catch.
                        bugReportListener.bugState = Enum.valueOf(a$a.class, cursor.getString(cursor.getColumnIndex("bug_state")));
                        bugReportListener.temporaryServerToken = cursor.getString(cursor.getColumnIndex("temporary_server_token"));
                        bugReportListener.type = cursor.getString(cursor.getColumnIndex("type"));
                        // The column holds JSON array text written by saveBugReport; text that
                        // does not parse throws and is handled by the outer catch like any other
                        // row failure.
                        bugReportListener.setCategories(new JSONArray(cursor.getString(cursor.getColumnIndex("categories_list"))));
                        bugReportListener.viewHierarchy = cursor.getString(cursor.getColumnIndex("view_hierarchy"));
                        String string = cursor.getString(cursor.getColumnIndex("state"));
                        Uri uri = string != null ? Uri.parse(string) : null;
                        // Kept in its own try block so that a failure to load the state, even an
                        // OutOfMemoryError, only leaves state unset while the row is still
                        // returned.
                        try {
                            bugReportListener.state = ReplayMetadata.fromUri(applicationContext, uri);
                        } catch (Exception | OutOfMemoryError e) {
                            NonFatalReporter.report("retrieving bug state throws OOM", 0, e);
                            AccessUtils.logException("IBG-BR", "Retrieving bug state throws an exception", e);
                        }
                        String str = bugReportListener.id;
                        // Rows with a null id are dropped from the result instead of being added
                        // without attachments.
                        if (str != null) {
                            // Attachments are read through the same open connection before the
                            // finally block closes it, and are copied into a CopyOnWriteArrayList.
                            bugReportListener.attachments = new CopyOnWriteArrayList(AttachmentStore.retrieve(str, dbConnectionInstance));
                            arrayList.add(bugReportListener);
                        }
                    } while (cursor.moveToNext());
                }
            }
        } catch (Exception e2) {
            // Only logged: the list keeps the rows mapped before the failure, so callers can get a
            // partial result. For example, if the third of five rows fails, two reports come back.
            AccessUtils.logException("IBG-BR", "retrieve bug reports failed: ", e2);
            NonFatalReporter.report("retrieve bug reports failed: " + e2.getMessage(), 0, e2);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            dbConnectionInstance.close();
        }
        return arrayList;
    }

    @Override
    public void clearBugReports() {
        SQLiteDatabaseWrapper dbConnectionInstance = DatabaseManager.getInstance().openDatabase();
        // If execSQL throws, the transaction ends without being marked successful, so no rows are
        // removed.
        dbConnectionInstance.beginTransaction();
        try {
            // This removes every row but keeps the table, so later inserts and queries on
            // bugs_table keep working.
            dbConnectionInstance.execSQL("DELETE FROM bugs_table");
            dbConnectionInstance.setTransactionSuccessful();
        } finally {
            dbConnectionInstance.endTransaction();
            dbConnectionInstance.close();
        }
    }

    @Override
    public ArrayList readComposableSpans(Cursor cursor) {
        ArrayList arrayList = null;
        Cursor cursor2 = cursor != null && cursor.moveToFirst() ? cursor : null;
        if (cursor2 != null) {
            arrayList = new ArrayList();
            int columnIndex = cursor2.getColumnIndex("composable_name");
            int columnIndex2 = cursor2.getColumnIndex("spans");
            do {
                arrayList.add(new ComposeSpansCacheModel(cursor2.getString(columnIndex), cursor2.getString(columnIndex2)));
            } while (cursor2.moveToNext());
        }
        return arrayList;
    }

    @Override
    public long saveBugReport(BugReportListener bugReport) {
        // A null id returns -1 before any connection is opened, so nothing is written.
        if (bugReport.id == null) {
            AccessUtils.logError("IBG-BR", "Couldn't save the bug to DB because its ID is null");
            return -1L;
        }
        SQLiteDatabaseWrapper dbConnectionInstance = DatabaseManager.getInstance().openDatabase();
        dbConnectionInstance.beginTransaction();
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("id", bugReport.id);
            contentValues.put("message", bugReport.message);
            // A null bugState throws here, and the finally block then ends the transaction without
            // success, so no bug row is inserted.
            contentValues.put("bug_state", bugReport.bugState.name());
            String str = bugReport.temporaryServerToken;
            // Optional columns are put only when they are non-null, so absent values are left out
            // of the insert.
            if (str != null) {
                contentValues.put("temporary_server_token", str);
            }
            contentValues.put("type", bugReport.type);
            contentValues.put("categories_list", bugReport.getCategoriesJson().toString());
            String str2 = bugReport.viewHierarchy;
            if (str2 != null) {
                contentValues.put("view_hierarchy", str2);
            }
            ReplayMetadata replayState = bugReport.state;
            if (replayState != null) {
                Uri uri = replayState.uri;
                if (uri != null) {
                    contentValues.put("state", uri.toString());
                }
            }
            // Attachments are inserted through AttachmentStore before the bug row. An attachment
            // takes its new id only when the returned id is not -1, otherwise it keeps its old id.
            for (Attachment attachment : bugReport.getAttachments()) {
                long attachmentId = AttachmentStore.insert(attachment, bugReport.id);
                if (attachmentId != -1) {
                    attachment.id = attachmentId;
                }
            }
            long rowId = dbConnectionInstance.insert("bugs_table", contentValues);
            dbConnectionInstance.setTransactionSuccessful();
            // Returns the row id from insert, and only after the transaction has been marked
            // successful.
            return rowId;
        } finally {
            dbConnectionInstance.endTransaction();
            dbConnectionInstance.close();
        }
    }

    @Override
    public String getReportType() {
        switch (this.type) {
            case 13:
                return "ndk";
            default:
                return "anr";
        }
    }

    @Override
    public ValueProducer getPlatformConfig() {
        switch (this.type) {
            case 13:
                return NdkIncidentConfigs.CONFIG;
            default:
                return AnrIncidentConfigs.CONFIG;
        }
    }

    public Object createCacheFactory() {
        // API 29 and above gets an SdkHelper built with 9, older versions get an SdkComponent
        // built with 8. The object is passed to CacheFactory, and ConfigProvider.ensureInitialized
        // runs before the factory is built.
        Object reentrantLock = Build.VERSION.SDK_INT >= 29 ? new SdkHelper(9) : new SdkComponent(8);
        ConfigProvider.ensureInitialized();
        return new CacheFactory(reentrantLock);
    }

    public Object getCachedInstance() {
        switch (this.type) {
            case 25:
                return getSharedFactory();
            default:
                // Double-checked lookup of the weakly cached session.
                Reference reference = SessionRefs.cachedSessionRef;
                TraceSession traceSessionW = reference != null ? (TraceSession) reference.get() : null;
                if (traceSessionW == null) {
                    synchronized (ConfigProvider.class) {
                        // The reference is read again inside the lock, so a caller that lost the
                        // race reuses the session another thread has just cached instead of
                        // creating a second one.
                        Reference reference2 = SessionRefs.cachedSessionRef;
                        TraceSession traceSessionW2 = reference2 != null ? (TraceSession) reference2.get() : null;
                        if (traceSessionW2 == null) {
                            TraceClient client = SessionRefs.getClient();
                            // With no client, null is returned and nothing is cached, so the next
                            // call tries again.
                            traceSessionW2 = client != null ? new TraceSessionWrapper(client, 1) : null;
                            if (traceSessionW2 != null) {
                                // A weak reference lets the collector reclaim the session once no
                                // caller holds it; the following call then builds and caches a new
                                // wrapper.
                                SessionRefs.cachedSessionRef = new WeakReference(traceSessionW2);
                            }
                        }
                        traceSessionW = traceSessionW2;
                    }
                }
                return traceSessionW;
        }
    }

    /**
     * Same double-checked lookup as the default branch of getCachedInstance, but on
     * sharedSessionRef and with wrapper code 0. Both paths lock ConfigProvider.class, so they also
     * wait on each other.
     */
    private final Object getSharedFactory() {
        TraceSession traceSessionW;
        Reference reference = SessionRefs.sharedSessionRef;
        TraceSession traceSessionW2 = reference != null ? (TraceSession) reference.get() : null;
        if (traceSessionW2 != null) {
            return traceSessionW2;
        }
        synchronized (ConfigProvider.class) {
            Reference reference2 = SessionRefs.sharedSessionRef;
            traceSessionW = reference2 != null ? (TraceSession) reference2.get() : null;
            if (traceSessionW == null) {
                TraceClient client = SessionRefs.getClient();
                traceSessionW = client != null ? new TraceSessionWrapper(client, 0) : null;
                if (traceSessionW != null) {
                    SessionRefs.sharedSessionRef = new WeakReference<>(traceSessionW);
                }
            }
        }
        return traceSessionW;
    }

    @Override
    public Object runForResult() {
        // Collects surveys_table rows whose surveyState equals READY_TO_SEND's text, mapped with
        // SurveyCursorMapper; no matching rows gives an empty list.
        SQLiteDatabaseWrapper dbConnectionInstance = DatabaseManager.getInstance().openDatabase();
        ArrayList arrayList = new ArrayList();
        Cursor cursor = null;
        try {
            cursor = dbConnectionInstance.query("surveys_table", null, "surveyState=? ", new String[]{com.instabug.survey.common.models.f_2.READY_TO_SEND.toString()}, null);
            if (cursor != null) {
                if (cursor.moveToFirst() || cursor.isClosed()) {
                    arrayList = new ArrayList();
                    do {
                        arrayList.add(SurveyCursorMapper.fromCursor(cursor));
                    } while (cursor.moveToNext());
                    AccessUtils.logInfo("IBG-Surveys", arrayList.size() + " surveys are ready to be sent");
                }
            }
        } catch (Exception e) {
            NonFatalReporter.reportAndLog(" retrieve ready to be send surveys failed: " + e.getMessage(), "IBG-Surveys", e);
            // Unlike getBugReports, any failure throws away rows already mapped and returns an
            // empty list.
            arrayList = new ArrayList();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            dbConnectionInstance.close();
        }
        return arrayList;
    }

    @Override
    public void run() {
        // When this accessor returns null, nothing is resumed and only the final log line runs.
        if (com.instabug.library.f_2.a() != null) {
            u_2 sdkCore = com.instabug.library.f_2.a().a;
            synchronized (sdkCore) {
                AccessUtils.logInfo("IBG-Core", "Resuming Instabug SDK");
                // The state is set to ENABLED before the steps that can fail, so it stays ENABLED
                // even if the try block later logs an exception or the context is null.
                u_2.h(InstabugState.ENABLED);
                try {
                    if (com.instabug.library.f_2.c() != null) {
                        Context context = com.instabug.library.f_2.c();
                        if (context != null) {
                            v_2.h().l(context);
                        }
                        com.instabug.library.core.plugin.f_2.d(com.instabug.library.f_2.c());
                        SessionTracker.getInstance().resume();
                        sdkCore.b();
                        // Subscriptions are created only while their fields are null, so calling
                        // run again does not subscribe a second time.
                        if (sdkCore.h == null) {
                            CoreEventHandler handler = new CoreEventHandler(7, sdkCore);
                            sdkCore.h = CoreEventBus.INSTANCE.subscribe(handler);
                        }
                        FeaturesStateReporter.report(sdkCore.m());
                        if (InstabugUtils.subscription == null) {
                            InstabugUtils.subscription = IdentityEventBus.INSTANCE.subscribe((EventSubscriber) CoreDependencies.subscriberLazy.getValue());
                        }
                    }
                } catch (Exception e) {
                    AccessUtils.logException("IBG-Core", "Something went wrong while Resuming Instabug SDK", e);
                }
            }
        }
        AccessUtils.logInfo("IBG-Core", "resumeSdk");
    }

    @Override
    public String toString() {
        // Type 9 returns a fixed audio-encoder description; every other type falls back to
        // Object's default text.
        switch (this.type) {
            case 9:
                return "AudioEncodeConfig{codecName='OMX.google.aac.encoder', mimeType='audio/mp4a-latm', bitRate=80000, sampleRate=44100, channelCount=2, profile=1}";
            default:
                return super.toString();
        }
    }
}

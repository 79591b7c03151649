/*
 * Static helpers for several jobs: copying content-provider URIs into the attachments directory
 * under a 5 MB limit, reading a URI's name, size and extension, and encrypting or decrypting
 * attachment records while keeping their database rows in step. It also lazily builds the APM
 * session manager, coordinator and compose event handler, and stores them in static fields.
 * getApmConfig and getCachedManager lock on ConfigProvider.class; createManager and
 * createComposeEventHandler depend on them, so the manager must be buildable before either
 * succeeds. The rest paints overlay windows into a bitmap, checks and requests permissions, gzips
 * and MD5-hashes strings, and turns session entries into list items.
 */
package app.attachments;


import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.PopupWindow;

import androidx.viewpager2.widget.ViewPager2;

import apm.ApmSessionManager;

import app.tracing.ConfigProvider;

import app.prefs.ApmConfigStore;

import attachmentmodels.AttachmentRecord;

import app.bugs.BugStore;

import database.DatabaseManager;

import app.core.util.DownloadQueueCleaner;

import kotlin.io.CloseableKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import com.instabug.library.f_2;
import com.instabug.library.j_2;
import com.instabug.library.util.threading.c_2;
import com.instabug.library.util.threading.k_2;
import com.ixnolor.android.core.domain.entities.unit.ILTSessionType;
import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitVideoSourceJson;

import composeevents.ComposeEventHandler;


import coordination.ApmCoordinator;




import dao.AttachmentDao;

import app.data2.EncodedValue;
import database.PlaceholderMapper;
import app.data2.CursorWrapper;
import app.data2.SessionDatabase;


import features.TaskDispatcher;



import errors.ErrorTracker;

import executors.TaggedExecutorService;

import app.factory.CacheManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import kotlin.jvm.functions.Function1;


import handlers.SharedHandler;


import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.core.Observable;
import io.realm.b0_2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.FutureTask;
import java.util.zip.GZIPOutputStream;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;


import kotlin.jvm.internal.Intrinsics;

import limits.RateLimiter;

import logging.AccessUtils;



import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;





import app.feedback.FailureHandler;
import app.feedback.TaskHandler;

import rootviews.RootViewFinder;
import rootviews.RootViewInfo;

import schedulers.SchedulerFactory;

import screens.FragmentCallbacks;
import screens.FragmentNode;
import screens.ScreenNode;

import app.state.UiState;

import app.sectionlist.SessionComparator;
import sessionlist.SessionDefaults;
import app.sectionlist.SessionItemModel;

import sessionrules.SessionRules;

import sessions.SessionStore;

import app.instabug.util.CoreUtilsKt;


import sync.ListSync;

import tasks.CanvasTask;

import kotlin.text.StringsKt;



import units.Instructor;
import units.Session;
import units.SessionEntry;
import units.VideoSource;

/**
 * Holds only static members. Its volatile fields are read without a lock on fast paths and written
 * while ConfigProvider.class is locked.
 */
public abstract class AttachmentUtils {
    public static SharedInstance sharedInstance;
    /**
     * Set once by getApmConfig, under the ConfigProvider.class lock, when both preference-backed
     * handlers can be built; stays null otherwise, so later calls retry.
     */
    public static volatile ApmSessionManager apmInstance;
    /**
     * Weak reference to the coordinator from the last successful createManager; once it is
     * collected, getCachedManager builds a new one.
     */
    public static volatile WeakReference weakManagerRef;
    /**
     * The handler from the most recent successful createComposeEventHandler; each success replaces
     * it, and a failed build leaves the old value in place.
     */
    public static volatile ComposeEventHandler composeEventHandler;
    public static Method windowLayoutTypeMethod;
    public static boolean windowLayoutTypeChecked;
    public static Field overlapAnchorField;
    public static boolean overlapAnchorChecked;

    /**
     * Copies the whole stream behind uri into attachments/str in 1 KB chunks. An existing file of
     * that name is truncated by FileOutputStream. Returns null for a null uri, an unopenable
     * stream or any exception during the copy.
     */
    public static File copyUriToAttachments(Context context, Uri uri, String str) {
        if (uri == null) {
            return null;
        }
        InputStream inputStream = null;
        try {
            // A FileNotFoundException is only printed; inputStream stays null, so the check below
            // returns null.
            inputStream = context.getContentResolver().openInputStream(uri);
        } catch (FileNotFoundException e6) {
            e6.printStackTrace();
        }
        if (inputStream == null) {
            AccessUtils.logDebug("IBG-Core", "Inputstream is null while reading file from content provider");
            return null;
        }
        // getSubDirectory creates the attachments directory (and its .nomedia marker) if it is
        // missing, so the output stream has a parent to write into.
        File file = new File(getSubDirectory(context, "attachments"), str);
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
            byte[] bArr = new byte[1024];
            while (true) {
                int read = inputStream.read(bArr);
                if (read == -1) {
                    break;
                }
                fileOutputStream.write(bArr, 0, read);
            }
            inputStream.close();
        } catch (IOException ex) {
            AccessUtils.logError("IBG-Core", "IO exception: " + ex.getMessage(), ex);
            return null;
        } catch (Exception e) {
            AccessUtils.logError("IBG-Core", e.toString(), e);
            return null;
        } finally {
            // The finally block runs on the success path and on both error returns, so the input
            // is closed in every case after it opened. The output is flushed and closed only if it
            // was created.
            try {
                inputStream.close();
            } catch (IOException e13) {
                e13.printStackTrace();
            }
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.flush();
                    fileOutputStream.close();
                } catch (IOException e12) {
                    e12.printStackTrace();
                }
            }
        }
        return file;
    }

    /**
     * Takes the first row of a query for all columns and returns (display name, size), both as
     * strings. Returns null for a null uri, a null cursor or an empty result. A missing column
     * makes getColumnIndexOrThrow throw past the finally, which still closes the cursor.
     */
    public static Pair getFileNameAndSize(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        Cursor query = context.getContentResolver().query(uri, null, null, null, null);
        if (query != null) {
            try {
                if (query.moveToFirst()) {
                    return new Pair(query.getString(query.getColumnIndexOrThrow("_display_name")), query.getString(query.getColumnIndexOrThrow("_size")));
                }
            } finally {
                query.close();
            }
        }
        return null;
    }

    /**
     * The directory named str under root (a session's directory under the root directory,
     * SwitchingRunnable kind 1); the caller creates it.
     */
    public static File getSubDirectory(File root, String str) {
        return new File(root, str);
    }

    /**
     * Builds "<base dir>/str/" from CoreUtilsKt's directory. A .nomedia file is written only when
     * this call itself created the directory, so media scanners skip it. If mkdirs fails, the File
     * is still returned and callers see the failure on write.
     */
    public static File getSubDirectory(Context context, String str) {
        File file = new File(CoreUtilsKt.getInstabugDir(context) + "/" + str + "/");
        if (!file.exists() && file.mkdirs()) {
            File file2 = new File(file, ".nomedia");
            try {
                file2.createNewFile();
            } catch (IOException e6) {
                e6.printStackTrace();
            }
        }
        return file;
    }

    /** copyAttachmentFile under the name app.dispatch.FatalHangDetector copies the added files by. */
    public static Uri copyAttachment(Context context, Uri uri, String str) {
        return copyAttachmentFile(context, uri, str);
    }

    /**
     * Picks a target name, avoids collisions and enforces a 5 MB limit before and after the copy.
     * Example: for ".../IMG.JPG" not in the uri cache, the name becomes "img.jpg". If
     * attachments/img.jpg already exists, the name becomes "<currentTimeMillis>_img.jpg". Returns
     * null for null inputs, an oversize source or copy, or an IOException.
     */
    public static Uri copyAttachmentFile(Context context, Uri uri, String str) {
        if (uri != null && context != null && uri.getPath() != null) {
            String lastPathSegment = uri.getLastPathSegment();
            File directory = getSubDirectory(context, "attachments");
            // A null last segment becomes the empty name; otherwise the segment is lowercased, so
            // names that differ only in case share one file name.
            String lowerCaseName = lastPathSegment == null ? "" : lastPathSegment.toLowerCase();
            // The given name is only used for uris registered in the uri cache
            if (str == null || ListSync.getState().uriCache == null || !ListSync.getState().uriCache.containsKey(uri)) {
                str = lowerCaseName;
            }
            File file = new File(directory, str);
            if (file.exists()) {
                file = new File(directory, System.currentTimeMillis() + "_" + str);
            }
            Uri fileUri;
            boolean tooLarge;
            try {
                // exceedsSizeLimit is also true when the size can't be read, so an unmeasurable
                // source is rejected before any bytes are copied.
                if (exceedsSizeLimit(uri, 5.0)) {
                    return null;
                }
                CoreUtilsKt.copyUriToFile(context, uri, file);
                fileUri = Uri.fromFile(file);
                // Measures the copy itself through its file path, so the limit holds even when the
                // source reported no usable size.
                tooLarge = exceedsSizeLimit(fileUri, 5.0);
            } catch (IOException e) {
                String message = e.getMessage();
                AccessUtils.logError("IBG-Core", message == null ? "Exception while copying attachment file" : message, e);
                return null;
            }
            if (tooLarge) {
                return null;
            }
            return fileUri;
        }
        return null;
    }

    /**
     * Clears any earlier filter, then applies SRC_IN with the configured color. The drawable keeps
     * its alpha shape, but every opaque pixel takes that color.
     */
    public static void tintDrawable(Drawable drawable) {
        int configAValue = DownloadQueueCleaner.getConfigAValue();
        drawable.clearColorFilter();
        drawable.setColorFilter(configAValue, PorterDuff.Mode.SRC_IN);
    }

    /**
     * Joins the mapped elements with ", " inside parentheses. The limit of -1 means the "..."
     * truncation marker is never used; three elements give "(x, y, z)" of mapped values.
     */
    public static final String formatList(List list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        return CollectionsKt.joinToString(list, ", ", "(", ")", -1, "...", PlaceholderMapper.INSTANCE);
    }

    // Bits of mask select which optional arguments fall back to null
    public static CursorWrapper queryWithDefaults(SessionDatabase database, String table, String[] columns, String orderBy, String limit, kotlin.Pair selection, int mask) {
        List selectionArgs = null;
        String[] queryColumns = (mask & 2) != 0 ? null : columns;
        String queryOrderBy = (mask & 0x10) != 0 ? null : orderBy;
        String queryLimit = (mask & 0x20) != 0 ? null : limit;
        kotlin.Pair querySelection;
        if ((mask & 0x40) != 0) {
            querySelection = null;
        } else {
            querySelection = selection;
        }
        Intrinsics.checkNotNullParameter(database, "<this>");
        // The pair's first value is the where clause and its second the argument list. Without a
        // pair both are null, so the query has no filter.
        return database.query(table, queryColumns, querySelection != null ? (String) querySelection.getFirst() : null, querySelection != null ? (List) querySelection.getSecond() : selectionArgs, null, null, queryOrderBy, queryLimit);
    }

    /**
     * Tries the asset descriptor's length first and closes the descriptor on every path. If that
     * length is -1 and the scheme is exactly "content" (case-sensitive), it reads the _size column
     * from the first row. Returns -1 when neither source yields a size.
     */
    public static final long getFileSize(ContentResolver contentResolver, Uri uri) {
        Intrinsics.checkNotNullParameter(contentResolver, "contentResolver");
        AssetFileDescriptor descriptor = null;
        try {
            descriptor = contentResolver.openAssetFileDescriptor(uri, "r");
        } catch (FileNotFoundException ignored) {
        }
        long size = -1L;
        long length;
        if (descriptor != null) {
            try {
                length = descriptor.getLength();
            } catch (Throwable th) {
                CloseableKt.closeFinally(descriptor, th);
                throw th;
            }
            CloseableKt.closeFinally(descriptor, null);
        } else {
            length = -1L;
        }
        // -1 is AssetFileDescriptor's unknown-length value, so only a real length returns here.
        if (length != -1L) {
            return length;
        }
        if (StringsKt.equals(uri.getScheme(), "content", false)) {
            Cursor cursor = contentResolver.query(uri, new String[]{"_size"}, null, null, null);
            if (cursor != null) {
                int columnIndex;
                try {
                    columnIndex = cursor.getColumnIndex("_size");
                    if (columnIndex != -1) {
                        // moveToFirst's result is ignored. On an empty cursor, getLong below
                        // throws, the catch swallows it and size stays -1.
                        cursor.moveToFirst();
                    }
                } catch (Throwable th) {
                    CloseableKt.closeFinally(cursor, th);
                    throw th;
                }
                if (columnIndex != -1) {
                    try {
                        size = cursor.getLong(columnIndex);
                    } catch (Throwable ignored) {
                    }
                    CloseableKt.closeFinally(cursor, null);
                    return size;
                }
                CloseableKt.closeFinally(cursor, null);
            }
        }
        return -1L;
    }

    /**
     * Double-checked locking: the volatile field is read once without a lock, then again under
     * ConfigProvider.class, so only one thread builds the manager. If shared preferences are
     * unavailable, nothing is cached and null is returned.
     */
    public static ApmSessionManager getApmConfig() {
        ApmSessionManager apmSessionManager = apmInstance;
        if (apmSessionManager == null) {
            synchronized (ConfigProvider.class) {
                apmSessionManager = apmInstance;
                if (apmSessionManager == null) {
                    SharedPreferences preferences = ConfigProvider.getSharedPreferences();
                    FailureHandler failureHandler = preferences != null ? new FailureHandler(2, preferences) : null;
                    if (failureHandler != null) {
                        SharedPreferences preferences2 = ConfigProvider.getSharedPreferences();
                        TaskHandler taskHandler = preferences2 != null ? new TaskHandler(2, preferences2) : null;
                        if (taskHandler != null) {
                            // checkNotNullExpressionValue throws a NullPointerException if the
                            // provider is null, so a missing provider aborts construction rather
                            // than storing a half-built manager.
                            ApmConfigStore apmConfigurationProvider = (ApmConfigStore) ConfigProvider.getApmConfigurationProvider();
                            Object companion = ApmSessionManager.Companion;
                            Intrinsics.checkNotNullExpressionValue(apmConfigurationProvider, "apmConfigurationProvider");
                            CacheHandle defaultInstance = CacheManager.getDefaultInstance();
                            ApmSessionManager apmSessionManager2 = new ApmSessionManager(apmConfigurationProvider, defaultInstance, failureHandler, taskHandler);
                            apmInstance = apmSessionManager2;
                            return apmSessionManager2;
                        }
                    }
                    return null;
                }
            }
        }
        return apmSessionManager;
    }

    /**
     * Returns the live coordinator from the weak reference without locking. Otherwise it re-reads
     * the reference under the ConfigProvider.class lock and calls createManager, which stores the
     * new reference. Because only a weak reference is kept, the coordinator may be rebuilt after
     * garbage collection if no caller holds it. Returns null when createManager can't build one.
     */
    public static ApmCoordinator getCachedManager() {
        Reference reference = weakManagerRef;
        ApmCoordinator coordinator;
        if (reference != null) {
            coordinator = (ApmCoordinator) reference.get();
            if (coordinator != null) {
                return coordinator;
            }
        }
        synchronized (ConfigProvider.class) {
            Reference reference2 = weakManagerRef;
            if (reference2 == null || (coordinator = (ApmCoordinator) reference2.get()) == null) {
                coordinator = createManager();
            }
        }
        return coordinator;
    }

    /**
     * Reads _display_name from the first row. If the column is missing, the result is empty or the
     * value is null, it falls back to the uri's last path segment. A null cursor returns null with
     * no fallback.
     */
    public static final String getDisplayName(ContentResolver contentResolver, Uri uri) {
        Intrinsics.checkNotNullParameter(contentResolver, "resolver");
        Cursor query = contentResolver.query(uri, null, null, null, null);
        if (query == null) {
            return null;
        }
        String string = null;
        try {
            int columnIndex = query.getColumnIndex("_display_name");
            if (columnIndex != -1 && query.moveToFirst()) {
                string = query.getString(columnIndex);
            }
        } finally {
            query.close();
        }
        if (string == null) {
            return uri.getLastPathSegment();
        }
        return string;
    }

    /**
     * elapsedRealtime counts milliseconds since boot, including sleep; integer division truncates,
     * so 2,999 ms gives 2.
     */
    public static final int getElapsedSeconds() {
        return (int) (SystemClock.elapsedRealtime() / 1000);
    }

    /**
     * Only the source URL is copied into the new JSON object; all its other fields keep their
     * defaults.
     */
    public static UnitVideoSourceJson toVideoSourceJson(VideoSource videoSource) {
        UnitVideoSourceJson json = new UnitVideoSourceJson();
        json.setUrl(videoSource.getSource());
        return json;
    }

    /**
     * After ErrorTracker.track wraps the stream, each emitted item resets the tracker, so one
     * successful item clears any error state recorded earlier.
     */
    public static final Observable trackErrors(Observable stream, ErrorTracker errorTracker) {
        Intrinsics.checkNotNullParameter(stream, "<this>");
        Intrinsics.checkNotNullParameter(errorTracker, "errorTracker");
        Observable peeked = ErrorTracker.track(stream, errorTracker);
        io.reactivex.rxjava3.functions.Consumer consumer = item -> errorTracker.reset();
        return peeked.doOnNext(consumer);
    }

    /**
     * d2 is the limit in megabytes of 1,048,576 bytes. Example: 6,291,456 bytes is 6.0 MB, which
     * is above 5.0, so the result is false. Also false when f_2.c() is null, the uri has no path,
     * or a resource stream can't be opened or read.
     */
    public static boolean isWithinSizeLimit(Uri uri, double d2) {
        long length;
        Context context = f_2.c();
        if (context == null || uri.getPath() == null) {
            return false;
        }
        // Resource URIs have no file on disk, so their size is taken from the opened stream's
        // available() count; other URIs are measured by their path.
        if (uri.toString().contains("android.resource")) {
            InputStream inputStream = null;
            try {
                inputStream = f_2.c().getContentResolver().openInputStream(uri);
                if (inputStream == null) {
                    return false;
                }
                length = inputStream.available();
            } catch (IOException unused) {
                AccessUtils.logWarning("IBG-Core", "External attachment file " + uri.getPath() + " couldn't be loaded to calculate its size");
                return false;
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException unused3) {
                    }
                }
            }
        } else {
            // File.length returns 0 for a path that doesn't exist, so such a uri counts as within
            // the limit.
            length = new File(uri.getPath()).length();
        }
        double d4 = length / 1048576.0d;
        if (d4 > d2) {
            AccessUtils.logWarning("IBG-Core", "External attachment file size is " + length + " bytes or " + d4 + " MBs > maxFileSize " + d2);
            return false;
        }
        if (d4 > d2) {
            AccessUtils.logWarning("IBG-Core", "External attachment file size is " + d4 + " MBs > maxFileSize " + d2);
            return false;
        }
        return true;
    }

    /**
     * Needs a session store, a callback source for the TaskDispatcher and a built APM manager. If
     * any is missing it returns null and leaves weakManagerRef untouched. getCachedManager calls
     * it under the ConfigProvider.class lock; a direct call has no lock.
     */
    public static ApmCoordinator createManager() {
        SessionStore sessionStore = ConfigProvider.getSessionStore();
        ApmCoordinator coordinator = null;
        if (sessionStore != null) {
            DatabaseManager callbackSource = ConfigProvider.getCallbackSource();
            TaskDispatcher taskDispatcher;
            if (callbackSource != null) {
                taskDispatcher = new TaskDispatcher(callbackSource, new SchedulerFactory(1), new BugStore(2), ConfigProvider.getScheduler());
            } else {
                taskDispatcher = null;
            }
            if (taskDispatcher != null) {
                ApmSessionManager apmConfig = getApmConfig();
                if (apmConfig != null) {
                    coordinator = new compose.spans.ComposeSpansRepository(taskDispatcher, sessionStore, apmConfig, ConfigProvider.getScheduler());
                    // Only a weak reference is kept, so whoever receives the coordinator must hold
                    // it to keep it alive.
                    weakManagerRef = new WeakReference(coordinator);
                }
            }
        }
        return coordinator;
    }

    public static File getCrashesDir(File file) {
        StringBuilder sb2 = new StringBuilder();
        sb2.append(file.getAbsolutePath());
        String str = File.separator;
        return new File(b0_2.t(sb2, str, "crashes"));
    }

    /**
     * sessionId must be non-null; the result combines the crashes directory path, the platform
     * separator and sessionId, and nothing is created on disk.
     */
    public static File getSessionCrashDir(File file, String sessionId) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        File crashesDir = getCrashesDir(file);
        StringBuilder sb2 = new StringBuilder();
        sb2.append(crashesDir.getAbsolutePath());
        return new File(b0_2.t(sb2, File.separator, sessionId));
    }

    // Paints application windows and modal bottom sheets above the base window, topmost first
    public static void drawRootViews(Activity activity, Bitmap bitmap) {
        ArrayList findRootViews = RootViewFinder.findRootViews(activity, null);
        if (findRootViews.isEmpty()) {
            return;
        }
        try {
            Canvas canvas = new Canvas(bitmap);
            for (int size = findRootViews.size() - 1; size >= 0; size--) {
                RootViewInfo rootViewInfo = (RootViewInfo) findRootViews.get(size);
                int type = rootViewInfo.layoutParams.type;
                if (type == 1) {
                    return;
                }
                View view = rootViewInfo.view;
                if (type == 2 || view.getClass().getName().equals("androidx.compose.material3.ModalBottomSheetWindow")) {
                    float f8 = rootViewInfo.layoutParams.dimAmount;
                    // A dim amount below 1 fills the whole bitmap with black at alpha dimAmount ×
                    // 255 before the window is drawn; for example, 0.6 gives alpha 153.
                    if (f8 < 1.0f) {
                        canvas.drawColor(Color.argb((int) (f8 * 255.0f), 0, 0, 0));
                    }
                    // Zero-size windows are skipped after their dim layer is applied; save and
                    // translate move the canvas origin to the window's bounds before the draw.
                    if (view.getWidth() != 0 && view.getHeight() != 0) {
                        canvas.save();
                        Rect bounds = rootViewInfo.bounds;
                        canvas.translate(bounds.left, bounds.top);
                        CanvasTask canvasTask = new CanvasTask(rootViewInfo, 7, canvas);
                        int executorState = c_2.e;
                        FutureTask task = new FutureTask(canvasTask);
                        c_2.m(task);
                        // get() blocks until the CanvasTask has finished, so canvas.restore and
                        // the next window's drawing never run before this draw completes.
                        task.get();
                        canvas.restore();
                    }
                }
            }
        } catch (Exception e6) {
            AccessUtils.logError("IBG-Core", "Something went wrong while getting root views", e6);
        }
    }

    /**
     * When the permission is missing, it logs and calls requestPermissions with request code 1;
     * the result arrives in the activity's permission callback. When the permission is already
     * granted, it only logs and runs nothing else.
     */
    public static void requestPermission(Activity activity, String str) {
        if (!hasPermission(activity, str)) {
            int i = Build.VERSION.SDK_INT;
            if (i >= 33 || !TextUtils.equals("android.permission.POST_NOTIFICATIONS", str)) {
                if (i >= 32) {
                    ActivityCompat.shouldShowRequestPermissionRationale(activity, str);
                } else if (i == 31) {
                    ActivityCompat.shouldShowRequestPermissionRationale(activity, str);
                } else if (i >= 23) {
                    ActivityCompat.shouldShowRequestPermissionRationale(activity, str);
                }
            }
            AccessUtils.logInfo("IBG-Core", String.format("Permission %1$s ", str) + "not granted, requesting it");
            ActivityCompat.requestPermissions(activity, new String[]{str}, 1);
            return;
        }
        AccessUtils.logInfo("IBG-Core", String.format("Permission %1$s ", str) + "already granted, running after permission granted runnable");
    }

    /**
     * On API 23 and later it uses ContextCompat, otherwise checkCallingOrSelfPermission; 0 is
     * PERMISSION_GRANTED. Either way the state is logged. Any exception is treated as granted.
     */
    public static boolean hasPermission(Context context, String str) {
        boolean z2;
        try {
            if (Build.VERSION.SDK_INT >= 23) {
                z2 = ContextCompat.checkSelfPermission(context, str) == 0;
                StringBuilder sb2 = new StringBuilder();
                sb2.append(String.format("Permission %1$s ", str));
                sb2.append("state is ");
                sb2.append(z2 ? "" : "NOT ");
                sb2.append("granted");
                AccessUtils.logVerbose("IBG-Core", sb2.toString());
                return z2;
            }
            z2 = context.checkCallingOrSelfPermission(str) == 0;
            StringBuilder sb3 = new StringBuilder();
            sb3.append(String.format("Permission %1$s ", str));
            sb3.append("state is ");
            sb3.append(z2 ? "" : "NOT ");
            sb3.append("granted");
            AccessUtils.logVerbose("IBG-Core", sb3.toString());
            return z2;
        } catch (Exception e6) {
            return true;
        }
    }

    /**
     * Wraps each string in an EncodedValue with the flag true, keeping list order. The initial
     * capacity is the list size, or 10 when the size isn't known.
     */
    public static ArrayList toPermissionItems(List list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            items.add(new EncodedValue((String) iterator.next(), true));
        }
        return items;
    }

    /**
     * Requires the cached coordinator, then the APM manager, then the coordinator again. Events
     * run on an executor tagged "ComposeEventDispatcher" over c_2's ordered executor. The new
     * handler is stored in composeEventHandler; if any dependency is missing, the method returns
     * null and the field keeps its old value.
     */
    public static ComposeEventHandler createComposeEventHandler() {
        ApmCoordinator coordinator = getCachedManager();
        ComposeEventHandler handler = null;
        SharedHandler sharedHandler;
        if (coordinator != null) {
            ConfigProvider.loadSettings();
            Object defaultHandler = SharedHandler.DEFAULT;
            ConfigProvider.getScheduler();
            sharedHandler = new SharedHandler(1);
            new RateLimiter(50);
        } else {
            sharedHandler = null;
        }
        j_2 wrappedHandler;
        if (sharedHandler != null) {
            wrappedHandler = new j_2(1, sharedHandler);
        } else {
            wrappedHandler = null;
        }
        if (wrappedHandler != null) {
            ApmSessionManager apmSessionManager = getApmConfig();
            if (apmSessionManager != null) {
                ApmCoordinator coordinator2 = getCachedManager();
                if (coordinator2 != null) {
                    ApmConfigStore apmConfigurationProvider = (ApmConfigStore) ConfigProvider.getApmConfigurationProvider();
                    Intrinsics.checkNotNullExpressionValue(apmConfigurationProvider, "getApmConfigurationProvider()");
                    k_2 orderedExecutor = c_2.getInstance().orderedExecutor;
                    Intrinsics.checkNotNullExpressionValue(orderedExecutor, "getInstance().orderedExecutor");
                    TaggedExecutorService executorService = new TaggedExecutorService(orderedExecutor, "ComposeEventDispatcher");
                    handler = new ComposeEventHandler(apmConfigurationProvider, executorService, wrappedHandler, apmSessionManager, coordinator2);
                    composeEventHandler = handler;
                }
            }
        }
        return handler;
    }

    // Visits child nodes first, then hands this node's callbacks to its fragment manager
    public static void applyFragmentCallbacks(FragmentNode node) {
        for (ScreenNode child : (List<ScreenNode>) node.getChildren()) {
            FragmentNode childNode;
            if (child instanceof FragmentNode) {
                childNode = (FragmentNode) child;
            } else {
                childNode = null;
            }
            if (childNode != null) {
                applyFragmentCallbacks(childNode);
            }
        }
        FragmentManager fragmentManager = node.getFragmentManager();
        if (fragmentManager != null) {
            FragmentCallbacks callbacks = node.callbacks;
            if (callbacks != null) {
                fragmentManager.unregisterFragmentLifecycleCallbacks(callbacks);
            }
        }
    }

    // The same walk over the screen tree that app.dispatch2's trackers build: children first, then
    // this screen's callbacks are taken off its fragment manager
    public static void applyParentRecursively(app.dispatch2.ScreenBase screen) {
        // Non-ScreenBase children are skipped; recursion reaches every ScreenBase at any depth
        // before this screen's own callbacks are removed.
        for (Object child : screen.getScreens()) {
            if (child instanceof app.dispatch2.ScreenBase) {
                applyParentRecursively((app.dispatch2.ScreenBase) child);
            }
        }
        FragmentManager fragmentManager = screen.getManager();
        if (fragmentManager != null) {
            app.dispatch2.FragmentScreenTracker callbacks = screen.callbacks;
            if (callbacks != null) {
                fragmentManager.unregisterFragmentLifecycleCallbacks(callbacks);
            }
        }
    }

    /**
     * The string is encoded as UTF-8. Closing the gzip stream writes the trailer, so it must
     * happen before toByteArray. An empty string still yields a complete gzip stream with header
     * and trailer.
     */
    public static byte[] gzip(String str) throws IOException {
        ByteArrayOutputStream byteStream = new ByteArrayOutputStream(str.length());
        OutputStream gzipStream = new GZIPOutputStream(byteStream);
        gzipStream.write(str.getBytes("UTF-8"));
        gzipStream.close();
        byte[] bytes = byteStream.toByteArray();
        byteStream.close();
        return bytes;
    }

    /**
     * Returns 32 lowercase hex characters. Each byte is masked with 0xff before %02x, so a byte of
     * -1 prints as "ff" rather than a sign-extended value. Null input, or MD5 being unavailable,
     * gives null.
     */
    public static String md5Hex(String str) throws UnsupportedEncodingException {
        if (str == null) {
            return null;
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(str.getBytes("UTF-8"));
            byte[] bytes = digest.digest();
            StringBuilder builder = new StringBuilder();
            int length = bytes.length;
            for (int i = 0; i < length; i++) {
                builder.append(String.format("%02x", Integer.valueOf(bytes[i] & 0xff)));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            if (e.getMessage() != null) {
                AccessUtils.logError("IBG-Core", "Couldn't hash data", e);
            }
            return null;
        }
    }

    /**
     * Throws IllegalArgumentException with str as the message when the condition is false.
     */
    public static void check(String str, boolean z2) {
        if (!z2) {
            throw new IllegalArgumentException(str);
        }
    }

    /**
     * Zero passes; only negative values throw, and the exception has no message.
     */
    public static void checkNonNegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkNotNull(Object obj, String str) {
        if (obj != null) {
            return;
        }
        throw new NullPointerException(str);
    }

    /**
     * Returns true without changes when the record isn't encrypted or has no path. Otherwise the
     * encrypted flag becomes the opposite of the decryption result, and the database row's
     * encrypted column is updated either way. On success, every "_e" is removed from the path,
     * e.g. "/a/photo_e.jpg" becomes "/a/photo.jpg"; local_path is saved and the name becomes the
     * new last segment. Returns whether decryption succeeded.
     */
    public static boolean decryptAttachment(AttachmentRecord attachmentRecord) {
        AccessUtils.logVerbose("IBG-Core", "decryptAttachmentAndUpdateDb");
        if (!attachmentRecord.encrypted) {
            return true;
        }
        String str = attachmentRecord.localPath;
        if (str == null) {
            return true;
        }
        boolean decryptAttachment = DownloadQueueCleaner.decryptAttachment(str);
        boolean stillEncrypted = attachmentRecord.encrypted = !decryptAttachment;
        ContentValues contentValues = new ContentValues();
        if (decryptAttachment) {
            String replace = attachmentRecord.localPath.replace("_e", "");
            contentValues.put("local_path", replace);
            attachmentRecord.localPath = replace;
            String lastPathSegment = Uri.parse(replace).getLastPathSegment();
            if (lastPathSegment != null) {
                attachmentRecord.name = lastPathSegment;
            }
        }
        contentValues.put("encrypted", Boolean.valueOf(stillEncrypted));
        AttachmentDao.update(attachmentRecord.id, contentValues);
        return decryptAttachment;
    }

    /**
     * Only unencrypted records with a path are touched. The encrypted flag takes the encryption
     * result, and only the encrypted column is written, so local_path in the database stays as it
     * was.
     */
    public static void encryptAttachmentAndUpdateDb(AttachmentRecord attachmentRecord) {
        AccessUtils.logVerbose("IBG-Core", "encryptAttachmentAndUpdateDb");
        if (!attachmentRecord.encrypted) {
            String str = attachmentRecord.localPath;
            if (str != null) {
                boolean encrypted = attachmentRecord.encrypted = DownloadQueueCleaner.encryptAttachment(str);
                ContentValues contentValues = new ContentValues();
                contentValues.put("encrypted", Boolean.valueOf(encrypted));
                AttachmentDao.update(attachmentRecord.id, contentValues);
            }
        }
    }

    /**
     * Like encryptAttachmentAndUpdateDb, but changes only the in-memory flags; no database rows
     * are updated.
     */
    public static void encryptAttachments(List list) {
        AccessUtils.logVerbose("IBG-Core", "encryptAttachments");
        if (list != null) {
            for (AttachmentRecord attachmentRecord : (List<AttachmentRecord>) list) {
                if (!attachmentRecord.encrypted) {
                    String str = attachmentRecord.localPath;
                    if (str != null) {
                        attachmentRecord.encrypted = DownloadQueueCleaner.encryptAttachment(str);
                    }
                }
            }
        }
    }

    /**
     * One database update per record that was unencrypted and had a path; a null list does
     * nothing.
     */
    public static void encryptAttachmentsAndUpdateDb(ArrayList list) {
        AccessUtils.logVerbose("IBG-Core", "encryptAttachmentsAndUpdateDb");
        if (list != null) {
            for (AttachmentRecord attachmentRecord : (ArrayList<AttachmentRecord>) list) {
                encryptAttachmentAndUpdateDb(attachmentRecord);
            }
        }
    }

    /**
     * Returns the text after the last '.' of the display name. Without a dot, lastIndexOf gives
     * -1, so the whole name comes back: "report.pdf" gives "pdf", "README" gives "README". A null
     * name gives "".
     */
    public static final String getFileExtension(ContentResolver contentResolver, Uri uri) {
        Intrinsics.checkNotNullParameter(contentResolver, "resolver");
        String displayName = getDisplayName(contentResolver, uri);
        String ext = null;
        if (displayName != null) {
            try {
                String substring = displayName.substring(displayName.lastIndexOf(".") + 1);
                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                ext = substring;
            } catch (Throwable unused) {
            }
        }
        return ext == null ? "" : ext;
    }

    /**
     * Also returns true when the size couldn't be determined, because isWithinSizeLimit returns
     * false in those cases too.
     */
    public static boolean exceedsSizeLimit(Uri uri, double d2) {
        if (isWithinSizeLimit(uri, d2)) {
            return false;
        }
        AccessUtils.logWarning("IBG-Core", "Attachment file " + uri.toString() + " size exceeds than the limit " + d2);
        return true;
    }

    /** The same, for a multisession as CoreUtils.buildCompletionInfo holds it. */
    public static SessionItemModel buildSessionModel(app.units.SessionEntity session, UiState state) {
        return buildSessionModel(session.multisession, state);
    }

    /** buildSessionViewItem under the name CoreUtils calls: one multisession's item, its first session carrying the others. */
    public static SessionItemModel buildSessionModel(zd.ILTMultisession multisession, UiState state) {
        return buildSessionViewItem(new units.MultisessionEntry(multisession), state);
    }

    /**
     * If the session isn't available, every item gets SessionDefaults.DEFAULT_ACTION. Entries are
     * sorted by SessionComparator(1), and the first becomes the parent item. Example: sorted [A,
     * B, C] gives item A with children [B, C], each child having an empty child list. A session
     * with null or no entries gives null.
     */
    public static SessionItemModel buildSessionViewItem(Session session, UiState action) {
        Intrinsics.checkNotNullParameter(session, "session");
        if (!SessionRules.isAvailable(session)) {
            action = SessionDefaults.DEFAULT_ACTION;
        }
        ArrayList entries = session.getSessionEntries();
        List sortedEntries;
        if (entries != null) {
            sortedEntries = CollectionsKt.sortedWith(entries, new SessionComparator(1));
        } else {
            sortedEntries = null;
        }
        EmptyList emptyList = EmptyList.INSTANCE;
        if (sortedEntries == null) {
            sortedEntries = emptyList;
        }
        SessionEntry firstEntry = (SessionEntry) CollectionsKt.firstOrNull(sortedEntries);
        if (firstEntry == null) {
            return null;
        }
        // The first entry carries the remaining entries as its children
        ArrayList otherEntries = (ArrayList) CollectionsKt.minus((Iterable) sortedEntries, firstEntry);
        ArrayList childItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(otherEntries, 10));
        for (SessionEntry entry : (ArrayList<SessionEntry>) otherEntries) {
            childItems.add(toSessionViewItem(entry, action, emptyList));
        }
        return toSessionViewItem(firstEntry, action, childItems);
    }

    /**
     * Copies the entry's fields into the item; isWebinar is true only for the webinar session
     * type. A null instructor leaves both the instructor name and avatar null.
     */
    public static SessionItemModel toSessionViewItem(SessionEntry entry, UiState action, List list) {
        String identifier = entry.getIdentifier();
        int id = entry.getId();
        Integer position = entry.getPosition();
        boolean isWebinar = entry.getType() == ILTSessionType.webinar;
        Long startTime = entry.getStartTime();
        String location = entry.getLocation();
        Long endTime = entry.getEndTime();
        Integer duration = entry.getDuration();
        Integer maxUsers = entry.getMaxUsers();
        Integer registeredUsers = entry.getRegisteredUsers();
        String name = entry.getName();
        String description = entry.getDescription();
        Instructor instructor = entry.getInstructor();
        String instructorName = instructor != null ? instructor.getDisplayName() : null;
        Instructor instructor2 = entry.getInstructor();
        String instructorAvatar = instructor2 != null ? instructor2.getAvatarUrl() : null;
        String colorHex = entry.getColor();
        // Color.parseColor throws on an unparseable string; a null color becomes -1, which is
        // opaque white.
        int color = colorHex != null ? Color.parseColor(colorHex) : -1;
        Integer capacity = entry.getMaxUsers();
        // A capacity of -1 never counts as full
        boolean isFull = (capacity == null || capacity.intValue() != -1) && Intrinsics.areEqual(entry.getMaxUsers(), entry.getRegisteredUsers());
        boolean isBooked = SessionRules.isBooked(entry);
        SessionItemModel item = new SessionItemModel(action, identifier, list, id, position, isWebinar, startTime, location, endTime, duration, maxUsers, registeredUsers, name, description,
                instructorName, instructorAvatar, color, isFull, isBooked);
        // The attendance status is set after construction as the item's label.
        item.label = entry.getAttendanceStatus();
        return item;
    }

    public static final Fragment findCurrentFragment(ViewPager2 pager, FragmentManager fragmentManager) {
        // Looks up the fragment tagged "f" plus the current page, e.g. "f2" for page 2; this
        // matches FragmentStateAdapter's tags when item ids equal positions. Returns null when no
        // fragment has that tag.
        return fragmentManager.findFragmentByTag("f" + pager.getCurrentItem());
    }
}

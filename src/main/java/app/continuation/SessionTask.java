/*
 * Runs one of twelve callable jobs, chosen by the type given at construction. The fields first and
 * second are that job's two inputs, cast to whatever the job needs. The jobs collect session data,
 * list replay files for a processor, attach a directory to the monitoring store, draw a drawable
 * or root view onto a canvas, resolve and delete screenshot files, gather visible view rects for
 * an activity, upload a crash and check whether data is ready. A type paired with inputs of the
 * wrong classes fails with a ClassCastException when call runs.
 */
package app.continuation;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;

import com.instabug.library.InstabugContextHolder;
import com.instabug.library.util.TimeUtils;
import com.instabug.library.util.threading.CompletableTask;

import app.compat.DispatchHolder;
import app.config.ListSync;
import app.core.SdkComponent;
import crash.CrashReport;
import uploading.CrashUploader;
import app.crashupload.DeferredCallable;
import app.dispatch.CoreTask;
import app.monitoring.CompressionException;
import app.monitoring.MonitoringStore;
import app.monitoring.OperationsDirectory;
import app.polling.ErrorConstants;
import app.factory.CacheManager;
import app.files.VisualStepFiles;
import app.collections.CollectionUtils;
import kotlin.collections.EmptyList;
import app.replayconfig.ReplayConfig;
import rootviews.RootViewInfo;
import rootviews.RootViewFinder;
import app.session2.DataReadyChecker;
import app.session2.SessionDataController;
import session.SessionRecord;
import gesture2.ViewDescriber;
import io.realm.internal.b_2;
import app.screens.BackgroundTask;
import app.storage.IbgLogger;
import logging.AccessUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONException;

public final class SessionTask implements Callable {
    /**
     * Inputs whose real classes depend on type; each case casts them itself.
     */
    public final Object first;
    public final Object second;
    public final int type;

    public SessionTask(Object first, int type, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object call() throws CompressionException, InterruptedException, ExecutionException, JSONException {
        switch (this.type) {
            case 0: {
                // Collects data for one record's id; the default case collects for a whole list
                // instead.
                return ((SessionDataController) this.first).collectForSession(((SessionRecord) this.second).id);
            }
            case 1: {
                final SessionFilesProcessor file_writer = (SessionFilesProcessor) this.first;
                final SessionReplayDirectory session_replay = (SessionReplayDirectory) this.second;
                List sessionFiles = null;
                final File replayDirectory = session_replay.getReplayDirectory();
                if (replayDirectory != null) {
                    // Lists only the files that the ReplayFileFilter, bound to this directory,
                    // accepts.
                    final File[] listFiles = replayDirectory.listFiles(new ReplayFileFilter(0, session_replay));
                    // listFiles returns null on an I/O error or for a non-directory, which falls
                    // back to an empty list, the same as a missing replay directory.
                    if (listFiles != null) {
                        final ArrayList eventual_list = new ArrayList(listFiles.length);
                        sessionFiles = eventual_list;
                        for (final File file : listFiles) {
                            final String name = file.getName();
                            // Each SessionFiles keeps the parent directory and the bare name
                            // rather than the File object.
                            eventual_list.add(new SessionFiles(replayDirectory, name));
                        }
                    }
                    if (sessionFiles == null) {
                        sessionFiles = EmptyList.INSTANCE;
                    }
                } else {
                    sessionFiles = EmptyList.INSTANCE;
                }
                return file_writer.process(sessionFiles);
            }
            case 2: {
                final MonitoringStore monitoring_store = (MonitoringStore) this.first;
                final OperationsDirectory directory = (OperationsDirectory) this.second;
                IbgLogger.log("[Monitoring] Initializing data store", "IBG-SR");
                // Assigning the directory is the whole initialization, and this case returns TRUE
                // unconditionally.
                monitoring_store.directory = directory;
                return Boolean.TRUE;
            }
            case 3: {
                final Canvas canvas = (Canvas) this.second;
                final int width = canvas.getWidth();
                final int height = canvas.getHeight();
                final Drawable drawable = (Drawable) this.first;
                // Bounds are set to the full canvas before drawing, so a 1080 by 1920 canvas gives
                // bounds 0,0,1080,1920 and the drawable fills it.
                drawable.setBounds(0, 0, width, height);
                drawable.draw(canvas);
                return canvas;
            }
            case 4: {
                // Looks the name up inside the cache manager's screenshots directory.
                return VisualStepFiles.resolveFile((Context) this.first, (String) this.second, CacheManager.getInstance().getScreenshotsDirectory());
            }
            case 5: {
                final Context context = InstabugContextHolder.getContext();
                // The array works as an out-parameter: slot 0 receives a message describing the
                // outcome, so callers must pass an array of at least length one.
                final String[] strings = (String[]) this.second;
                if (context == null) {
                    strings[0] = "Couldn't execute deleteFile(). Context is null";
                } else {
                    final File directory = CacheManager.getInstance().getScreenshotsDirectory();
                    Object value;
                    if (directory != null) {
                        if (directory.exists()) {
                            final String[] list3 = directory.list();
                            if (list3 != null) {
                                // Each entry is deleted before the directory itself, because
                                // File.delete fails on a directory that is not empty.
                                for (final String s : list3) {
                                    ErrorConstants.deleteFile(s);
                                }
                            }
                            if (directory.delete()) {
                                AccessUtils.logVerbose("IBG-Core", strings[0] = "VisualUserStep screenshot directory {" + directory + "} deleted");
                                value = Boolean.TRUE;
                            }
                            else {
                                strings[0] = "Couldn't delete directory " + directory + ". Something went wrong";
                                value = Boolean.FALSE;
                            }
                        }
                        else {
                            strings[0] = "Couldn't execute deleteFile(). Directory does not exist";
                            value = Boolean.FALSE;
                        }
                    }
                    else {
                        strings[0] = "Couldn't execute deleteFile(). directory is null";
                        value = Boolean.FALSE;
                    }
                    return value;
                }
                // Reached only when the context is null, after slot 0 has been set.
                return Boolean.FALSE;
            }
            case 6: {
                return ErrorConstants.deleteFile((String) this.second);
            }
            // The root view draws itself into the caller's canvas; the drawn canvas is the result,
            // and the method returns null.
            case 7: {
                ((RootViewInfo) this.first).view.draw((Canvas) this.second);
                return null;
            }
            case 8: {
                final Activity activity = (Activity) this.first;
                final DispatchHolder dispatchHolder = (DispatchHolder) this.second;
                final ArrayList list = new ArrayList<>();
                // The reporting library's own view ids: their roots and views are left out of
                // the collected rects.
                final int[] location = CacheManager.viewLocation;
                // The activity's own decor view comes first
                final Window window = activity.getWindow();
                // peekDecorView does not create a decor view, so a window whose decor is not built
                // yet contributes nothing here.
                if (window != null) {
                    final View decorView = window.peekDecorView();
                    if (decorView != null) {
                        dispatchHolder.collectVisibleRects(CacheManager.viewTreeProvider.describe(decorView), list, location);
                    }
                }
                final ReplayConfig config = ListSync.getReplayConfig();
                final ArrayList roots = RootViewFinder.findRootViews(activity, location);
                // Dialog and bottom sheet windows are only kept when the configuration allows them
                final ArrayList allowedRoots = new ArrayList<>();
                for (final Object item : roots) {
                    final RootViewInfo root = (RootViewInfo) item;
                    // When captureDialogs is true, every root passes; otherwise roots of layout
                    // type 2 and the Compose modal bottom sheet window, matched by class name, are
                    // dropped.
                    if ((root.layoutParams.type == 2
                            || root.view.getClass().getName().equals("androidx.compose.material3.ModalBottomSheetWindow"))
                            && !config.captureDialogs) {
                        continue;
                    }
                    allowedRoots.add(item);
                }
                final ArrayList otherRoots = new ArrayList<>();
                for (final Object item : allowedRoots) {
                    final RootViewInfo root = (RootViewInfo) item;
                    // Roots of layout type 1 are dropped after the dialog filter; the activity's
                    // decor view was already collected above.
                    if (root.layoutParams.type == 1) {
                        continue;
                    }
                    otherRoots.add(item);
                }
                // Each remaining root is described in order, and its rects are appended after the
                // decor view's rects into the same list.
                final ArrayList viewRoots = new ArrayList<>(CollectionUtils.sizeOrDefault(otherRoots));
                for (final RootViewInfo root : (ArrayList<RootViewInfo>) otherRoots) {
                    viewRoots.add(CacheManager.viewTreeProvider.describe(root.view));
                }
                for (final ViewDescriber viewRoot : (ArrayList<ViewDescriber>) viewRoots) {
                    dispatchHolder.collectVisibleRects(viewRoot, list, location);
                }
                return list;
            }
            case 9: {
                final b_2 multiPurposeTask = (b_2) this.first;
                final CrashReport crash = (CrashReport) this.second;
                final SdkComponent sdkComponent = (SdkComponent) multiPurposeTask.fourth;
                Object init;
                // When rate limited, no upload is made; a BackgroundTask wrapping the same task
                // and crash is returned instead.
                if (sdkComponent.isRateLimited()) {
                    init = new BackgroundTask(multiPurposeTask, 5, crash);
                }
                else {
                    // The request start time is recorded before the upload is issued.
                    sdkComponent.setLastRequestStartedAt(TimeUtils.currentTimeMillis());
                    AccessUtils.logDebug("IBG-CR", "Uploading crash: " + crash.id + " is handled: " + crash.handled);
                    final DeferredCallable deferredCallable = new DeferredCallable(multiPurposeTask, crash);
                    ((CrashUploader) multiPurposeTask.third).upload(crash, deferredCallable, false);
                    final CoreTask callback = new CoreTask(21);
                    final CompletableTask future = deferredCallable.future;
                    // The callback is attached only if the future has not finished yet.
                    if (!future.isDone()) {
                        future.onComplete(callback);
                    }
                    // The value from the deferred callable becomes the result of this case, and
                    // any exception from get propagates out of call.
                    init = deferredCallable.get();
                }
                return init;
            }
            case 10: {
                return ((DataReadyChecker) this.first).isDataReady((ArrayList) this.second);
            }
            default: {
                // Every type above 10 lands here and collects data for a list of sessions.
                return ((SessionDataController) this.first).collectForSessions((ArrayList) this.second);
            }
        }
    }
}

/*
 * Receives the outcome of a screenshot capture through UriErrorListener and passes the captured
 * Uri, or null on failure, with the stored plugin request to InvocationOwner.onScreenshotResult.
 * The static triggerScreenshotCapture copies the invocation manager's listener array and finds the
 * first listener that is a ScreenshotDetector. It then schedules a type 2 InvocationTask for that
 * detector, which restarts detection once the state is ENABLED and a session exists.
 */
package app.invocation;

import app.tasks2.UriErrorListener;

import android.net.Uri;

import com.instabug.library.core.plugin.PluginRequest;

import com.instabug.library.util.threading.c_2;

import gesture.InvocationEventListener;

import gesture.ScreenshotDetector;

import invocationcore.InvocationManager;

import logging.SdkLogger;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ScreenshotInvocationListener implements UriErrorListener {
    /**
     * Static monitor held by triggerScreenshotCapture around the listener scan, so every caller
     * uses the same lock.
     */
    public static final Object lock = new Object();
    public Object invocationOwner;
    public Object pluginRequest;
    /** The shake invokers' threshold (an AtomicInteger) and the floating-button plugin (app.polling.FloatingButtonPlugin), as tasks.TaskDispatcher sets them. */
    public Object shakingThreshold = new java.util.concurrent.atomic.AtomicInteger();
    public Object plugin;

    public ScreenshotInvocationListener(InvocationOwner invocationOwner, PluginRequest pluginRequest2) {
        this.invocationOwner = invocationOwner;
        this.pluginRequest = pluginRequest2;
    }

    public static void triggerScreenshotCapture() {
        // The listener array may be null, in which case nothing is scheduled.
        AtomicReferenceArray atomicReferenceArray = (AtomicReferenceArray) InvocationManager.getInstance().listeners;
        List list = null;
        Object[] objects;
        if (atomicReferenceArray == null) {
            objects = null;
        } else {
            // Each slot is copied into an array whose runtime type is InvocationEventListener[],
            // so the cast below succeeds. Slots read as null fail the instanceof check and are
            // skipped.
            objects = (Object[]) Array.newInstance(InvocationEventListener.class, atomicReferenceArray.length());
            for (int i = 0; i < atomicReferenceArray.length(); i++) {
                objects[i] = atomicReferenceArray.get(i);
            }
        }
        InvocationEventListener[] invocationEventListenerArr = (InvocationEventListener[]) objects;
        if (invocationEventListenerArr != null) {
            list = Arrays.asList(invocationEventListenerArr);
        }
        if (list != null) {
            Object obj = lock;
            synchronized (obj) {
                for (InvocationEventListener listener : (List<InvocationEventListener>) list) {
                    if (listener instanceof ScreenshotDetector) {
                        ScreenshotDetector screenshotDetector = (ScreenshotDetector) listener;
                        c_2.k(new InvocationTask(screenshotDetector, 2));
                        // Only the first ScreenshotDetector gets a task; later listeners are not
                        // visited.
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void onError(Throwable th) {
        SdkLogger.logDebug("IBG-Core", "[InvocationRequestListenerImp#capturingScreenshotThenInvoke] Screenshot capturing failed with throwable." + th.getMessage());
        // A failed capture is reported through the same callback that success uses, with a null
        // Uri.
        InvocationOwner.onScreenshotResult(null, (PluginRequest) this.pluginRequest);
    }

    @Override
    public void onUriReady(Uri uri) {
        SdkLogger.logDebug("IBG-Core", "[InvocationRequestListenerImp#capturingScreenshotThenInvoke] Screenshot captured successfully.");
        InvocationOwner.onScreenshotResult(uri, (PluginRequest) this.pluginRequest);
    }

    /**
     * This constructor leaves invocationOwner and pluginRequest null, so both callbacks would then
     * pass a null request.
     */
    public ScreenshotInvocationListener() {}
}

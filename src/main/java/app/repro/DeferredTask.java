/*
 * Packs four unrelated deferred jobs into one Runnable, chosen by mode. The five Object fields
 * take a different meaning in each mode and are cast back in run, so callers must store the right
 * types in the right slots. Mode 0 decodes a cached image file and passes it to
 * RensaFenCaptor.attachBitmap. Mode 1 waits for a captured LabeledValue and records it through
 * addVus. Mode 2 gathers child view-hierarchy results into a parent and hands a flattened list to
 * a callback. Any other mode finishes cache and session bookkeeping after a request response.
 */
package app.repro;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.i0_2;

import app.instabug.util.InstabugUtils;
import app.anr.AnrSessionLambda;
import app.core.SdkComponent;
import execution.CacheExecMode;
import app.factory.CacheManager;
import app.filecache.CacheDirHolder;
import app.filecache.CacheJsonCommand;
import gesture2.ViewDescriber;
import callbacks2.ViewInspectorTask;
import logging.Logger;
import app.support.ErrorHandler;
import app.instabug.util.CoreUtilsKt;
import app.database.migration.ViewHierarchyInfo;
import viewhierarchy.ViewHierarchyMapper;

import com.instabug.library.networkv2.RequestResponse;
import com.instabug.library.util.TimeUtils;

import java.util.ArrayList;
import java.util.concurrent.Future;


public final class DeferredTask implements Runnable {
    public final int mode;

    // The meaning of the following fields depends on mode.
    public final Object owner;

    public final Object payload;

    public final Object stringArg;

    public final Object callbackArg;

    public final Object future;

    /**
     * Slot mapping read back by case 0: filename goes to stringArg, label to callbackArg, meta to
     * payload, and type to future.
     */
    public DeferredTask(RensaFenCaptor target, String filename, String label, RealmObjectContext meta, String type) {
        this.mode = 0;
        this.owner = target;
        this.stringArg = filename;
        this.callbackArg = label;
        this.payload = meta;
        this.future = type;
    }

    /**
     * Mode 1: future must yield a LabeledValue (or null), and payload is the describer of the view
     * that was captured.
     */
    public DeferredTask(RensaFenCaptor target, Future future, ViewDescriber payload, String cfilename, String extra) {
        this.mode = 1;
        this.owner = target;
        this.future = future;
        this.payload = payload;
        this.stringArg = cfilename;
        this.callbackArg = extra;
    }

    /**
     * The caller picks the mode. Note the order: f1 goes to stringArg, s1 to callbackArg, f2 to
     * future, f3 to payload. Mode 2 expects a ViewInspectorTask owner, an ArrayList of child
     * Futures, a ViewHierarchyInfo, an Activity and an i0_2. Other modes expect a b_2 owner, a
     * String id, a RequestResponse, a CacheExecMode and an AnrSessionLambda that may be null.
     */
    public DeferredTask(Object owner, Object f1, Object s1, Object f2, Object f3, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.stringArg = f1;
        this.callbackArg = s1;
        this.future = f2;
        this.payload = f3;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                RensaFenCaptor target = (RensaFenCaptor) owner;
                // The path is the cache directory plus "/" plus the stored file name. decodeFile
                // returns null when the file is missing or cannot be decoded, and that null is
                // passed on as is, with a null extra.
                Bitmap bitmap = BitmapFactory.decodeFile(CacheManager.getInstance().getDirectoryPath() + "/" + (String) stringArg);
                target.attachBitmap((String) callbackArg, bitmap, (RealmObjectContext) payload, (String) future, null);
                return;
            }
            case 1: {
                ViewDescriber describer = (ViewDescriber) payload;
                String fileName = (String) stringArg;
                String extra = (String) callbackArg;
                RensaFenCaptor captor = (RensaFenCaptor) owner;
                try {
                    // This check sits in its own try so that a null captor is logged and ends the
                    // task before it blocks on the future. Stages 7 and 8 skip adding altogether.
                    int stage = captor.stage;
                    if (stage == 7 || stage == 8) return;
                } catch (Throwable t) {
                    Logger.error("Something Went Wrong While Adding VUS ", "IBG-Core", t);
                    return;
                }
                try {
                    // Blocks until the capture finishes. A failed or cancelled capture throws into
                    // the catch below, which only logs it.
                    LabeledValue captured = (LabeledValue) ((Future) future).get();
                    if (captured == null) return;
                    Object originView = describer.originView.get();
                    if (originView == null) {
                        throw new IllegalArgumentException("Origin View is null");
                    }
                    // A focusable EditText is not recorded. Both null checks throw
                    // IllegalArgumentException, which the outer catch logs.
                    if ((View) originView instanceof EditText) {
                        Object view = describer.originView.get();
                        if (view == null) {
                            throw new IllegalArgumentException("Origin View is null");
                        }
                        if (((View) view).isFocusable()) return;
                    }
                    captor.addVus(captured.mode, fileName, extra, captured.name, captured.description);
                } catch (Throwable t) {
                    Logger.error("Something Went Wrong While Adding VUS ", "IBG-Core", t);
                }
                return;
            }
            case 2: {
                ViewInspectorTask inspectorTask = (ViewInspectorTask) owner;
                ArrayList childFutures = (ArrayList) stringArg;
                ViewHierarchyInfo viewHierarchyInfo = (ViewHierarchyInfo) callbackArg;
                Activity activity = (Activity) future;
                i0_2 callback = (i0_2) payload;
                // If the inspection was cancelled, no child is collected and the callback is never
                // called.
                if (!inspectorTask.cancelled) {
                    ArrayList newChildren = new ArrayList();
                    for (Future childFuture : (ArrayList<Future>) childFutures) {
                        ViewHierarchyInfo object = null;
                        try {
                            // A failing child future leaves object null. That null is still added
                            // below, so children keeps one entry per future, in the same order.
                            object = (ViewHierarchyInfo) childFuture.get();
                        } catch (Exception ignored) {
                        }
                        viewHierarchyInfo.children.add(object);
                        // For a secure window the children are still attached to
                        // viewHierarchyInfo, but nothing is flattened. For example, three futures
                        // give three children and an empty list for callback.c.
                        if (!InstabugUtils.isSecureWindow(activity)) {
                            newChildren.addAll(ViewHierarchyMapper.flatten(object));
                        }
                    }
                    callback.c(newChildren);
                }
                return;
            }
            default: {
                io.realm.internal.b_2 multiPurposeTask = (io.realm.internal.b_2) owner;
                String id = (String) stringArg;
                CacheExecMode cacheExecMode = (CacheExecMode) future;
                CacheDirHolder cacheDirHolder = (CacheDirHolder) multiPurposeTask.first;
                // The cache command runs through the given execution mode before the session
                // timestamps change.
                cacheExecMode.execute(new CacheJsonCommand(cacheDirHolder, id, 0));
                SdkComponent sessionComponent = (SdkComponent) multiPurposeTask.fourth;
                // The last request time is reset to 0 and, below, the last crash time is set to
                // now.
                sessionComponent.setLastRequestTime(0L);
                StringBuilder sb = new StringBuilder("reporting RallaTor request Succeeded, Response code: ");
                RequestResponse requestResponse = (RequestResponse) callbackArg;
                // StringBuilder.append of a null Object writes "null", so a missing response still
                // logs a complete line.
                sb.append(requestResponse != null ? Integer.valueOf(requestResponse.getResponseCode()) : null);
                CoreUtilsKt.logCrashInfo(sb.toString());
                sessionComponent.setLastCrashTime(TimeUtils.currentTimeMillis());
                AnrSessionLambda f = (AnrSessionLambda) payload;
                if (f != null) {
                    // The lambda gets the same response, which may be null.
                    f.invoke(requestResponse);
                }
                return;
            }
        }
    }
}

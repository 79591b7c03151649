/*
 * Bundles an integer kind and four untyped payload slots into a Runnable whose run() casts the
 * slots according to that kind and does one of five unrelated jobs. Kind 0 formats and publishes a
 * fragment or dialog lifecycle trace record, kind 1 loads an HTML description into a list item,
 * and kind 2 runs a keyed task and then schedules the next one queued under the same key. Kind 3
 * drops an activity's screen registry entry and logs any failure, and kind 4 opens a dialog
 * activity. Callers must put each payload in the slot that run() expects for the chosen kind; any
 * other kind does nothing.
 */
package app.dispatch2;

import app.binding.ActionPanelBinding;
import app.core.util.DownloadQueueCleaner;
import app.sectionlist.IltUnitViewHolder;
import app.sectionlist.SessionItemModel;
import app.support.ErrorHandler;
import app.media.HtmlLoader;

import android.app.Activity;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import androidx.lifecycle.LifecycleOwnerKt;
import com.instabug.bug.invocation.invocationdialog.InstabugDialogActivity;
import com.instabug.library.util.threading.OrderedExecutor;

import access.AccessUtils;
import kotlin.Unit;
import app.events.EventDetails;
import app.events.TraceEvent;
import io.realm.RealmHelpers;
import surveys.ErrorLogger;
import registry.ScreenEntry;
import registry.ScreenRegistry;
import screens.ScreenTracker;
import app.sink.EventSink;
import kotlin.text.StringsKt;
import traces.TraceStore;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Queue;

public final class DispatchTask implements Runnable {
    // selects which task run() performs
    public final int type;
    /**
     * The meaning of these four slots depends on type; for kind 2, target is the task to run, data
     * its queue, tag the key and extra the executor.
     */
    public final Object target;
    public final Object tag;
    public final Object data;
    public final Object extra;

    /**
     * Fixes kind 4: the activity goes into target, the message into tag, the Uri into data and the
     * item list into extra, matching the casts in run().
     */
    public DispatchTask(Activity activity, String text, Uri uri, ArrayList items) {
        this.type = 4;
        this.target = activity;
        this.tag = text;
        this.data = uri;
        this.extra = items;
    }

    /**
     * The argument order is extra, tag, target, data, which differs from the field order, so
     * callers must match it carefully.
     */
    public DispatchTask(Object extra, Object tag, Object target, Object data, int type) {
        this.type = type;
        this.extra = extra;
        this.tag = tag;
        this.target = target;
        this.data = data;
    }

    /**
     * Fixes kind 2 and stores the owning executor, the key, the task and that key's pending queue.
     */
    public DispatchTask(OrderedExecutor orderedExecutor, String key, Runnable runnable, Queue queue) {
        this.type = 2;
        this.extra = orderedExecutor;
        this.tag = key;
        this.target = runnable;
        this.data = queue;
    }

    // the boolean only distinguishes this argument order from the other overload
    public DispatchTask(Object tag, Object target, Object data, Object extra, int type, boolean tagFirst) {
        this.type = type;
        this.tag = tag;
        this.target = target;
        this.data = data;
        this.extra = extra;
    }

    /**
     * A kind outside 0 to 4 matches no case and returns without doing anything; runnable is filled
     * only by kind 2.
     */
    @Override
    public final void run() {
        Runnable runnable = null;
        switch (this.type) {
            case 0: {
                // When the foreground is reported busy, no record is built or published.
                if (DownloadQueueCleaner.isForegroundBusy()) {
                    return;
                }
                // For kind 0, tag holds the event name, target the fragment name, data the
                // activity or container name, and extra a handler whose target is the EventSink.
                String eventName = (String) this.tag;
                MultiRoleHandler handler = (MultiRoleHandler) this.extra;
                TraceEvent record = new TraceEvent();
                record.timestamp = System.currentTimeMillis();
                record.setId(eventName);
                StringBuilder builder = new StringBuilder();
                String fragmentName = (String) this.target;
                String activityName = (String) this.data;
                // Each known name adds a container and fragment prefix plus a fixed ending; for
                // example FRAGMENT_PAUSED with fragment HomeFragment yields text ending in
                // "HomeFragment was paused.". An unknown name leaves the builder empty, so the
                // message is "".
                switch (eventName) {
                    case "FRAGMENT_DETACHED":
                        RealmHelpers.appendAll(builder, "In activity ", activityName, ": fragment ", fragmentName);
                        builder.append(" was detached.");
                        break;
                    case "FRAGMENT_VIEW_CREATED":
                        RealmHelpers.appendAll(builder, "In activity ", activityName, ": fragment ", fragmentName);
                        builder.append(" was created.");
                        break;
                    case "FRAGMENT_PAUSED":
                        RealmHelpers.appendAll(builder, "In activity ", activityName, ": fragment ", fragmentName);
                        builder.append(" was paused.");
                        break;
                    case "FRAGMENT_STARTED":
                        RealmHelpers.appendAll(builder, "In activity ", activityName, ": fragment ", fragmentName);
                        builder.append(" was started.");
                        break;
                    case "FRAGMENT_STOPPED":
                        RealmHelpers.appendAll(builder, "In activity ", activityName, ": fragment ", fragmentName);
                        builder.append(" was stopped.");
                        break;
                    case "FRAGMENT_VISIBILITY_CHANGED":
                        RealmHelpers.appendAll(builder, "In activity ", activityName, ": visibility of fragment ", fragmentName);
                        builder.append(" changed, null.");
                        break;
                    case "OPEN_DIALOG":
                        RealmHelpers.appendAll(builder, "In container ", activityName, ": dialog ", fragmentName);
                        builder.append(" was displayed.");
                        break;
                    case "FRAGMENT_ATTACHED":
                        RealmHelpers.appendAll(builder, "In activity ", activityName, ": fragment ", fragmentName);
                        builder.append(" was attached.");
                        break;
                    case "FRAGMENT_RESUMED":
                        RealmHelpers.appendAll(builder, "In activity ", activityName, ": fragment ", fragmentName);
                        builder.append(" was resumed.");
                        break;
                    default:
                        break;
                }
                record.message = builder.toString();
                // The details reuse the id set from the event name and carry the fragment name;
                // the timestamp was taken before the message was built.
                record.details = new EventDetails(record.id, fragmentName, null, null);
                ((EventSink) handler.target).publish(record);
                return;
            }
            case 1:
                // A null or blank description leaves view null, so nothing is loaded and any
                // previous content stays.
                IltUnitViewHolder iltUnitViewHolder = (IltUnitViewHolder) this.target;
                String description = ((SessionItemModel) this.data).description;
                View view = (description == null || StringsKt.isBlank(description)) ? null : iltUnitViewHolder.itemView;
                if (view != null) {
                    // ViewTreeLifecycleOwner returns null when no lifecycle owner is set on the
                    // view's tree, for example when the view is detached; in that case loading is
                    // skipped.
                    LifecycleOwner owner = ViewTreeLifecycleOwner.get(view);
                    if (owner != null) {
                        ((HtmlLoader) iltUnitViewHolder.secondaryLazy.getValue()).setHtml(description == null ? "" : description, ((ActionPanelBinding) this.extra).textEnd, false, LifecycleOwnerKt.getLifecycleScope(owner), null, null);
                    }
                }
                return;
            // The finally block schedules the next task for the key even if the current task
            // throws; the exception still propagates afterwards.
            case 2:
                try {
                    ((Runnable) this.target).run();
                } finally {
                    OrderedExecutor orderedExecutor = (OrderedExecutor) this.extra;
                    // run the next queued task for this key, or drop the key once its queue is empty
                    synchronized ("OrderedExecutor") {
                        Queue queue = (Queue) this.data;
                        // A null queue neither removes the key nor yields a task, so nothing
                        // further is scheduled. A non-empty queue gives up its head, which runs on
                        // the executor rather than inline.
                        if (queue != null && queue.isEmpty()) {
                            orderedExecutor.queues.remove((String) this.tag);
                        } else {
                            Queue queue2 = (Queue) this.data;
                            if (queue2 != null) {
                                runnable = (Runnable) queue2.poll();
                            }
                        }
                        if (runnable != null) {
                            orderedExecutor.executor.execute(runnable);
                        }
                    }
                }
                return;
            // For kind 3, tag is the tracker that supplies the trace store and the isTracked check
            // against target, data is the tracker whose registry is edited, and extra is the
            // activity whose key is looked up.
            case 3: {
                ScreenTracker screenTracker = (ScreenTracker) this.tag;
                TraceStore traceStore = screenTracker.traceStore;
                Activity trackedActivity = (Activity) this.target;
                Object result;
                // Any Throwable from the lookup or removal becomes a failure result, so it is
                // logged instead of escaping run().
                try {
                    if (ScreenTracker.isTracked(screenTracker, trackedActivity)) {
                        ScreenRegistry screenRegistry = ((ScreenTracker) this.data).screenRegistry;
                        String activityKey = AccessUtils.getActivityKey((Activity) this.extra);
                        AbstractMap entries = screenRegistry.entries;
                        ScreenEntry screenEntry = (ScreenEntry) entries.get(activityKey);
                        // onEntryRemoved is called only for an existing entry, while remove is
                        // called in every case and has no effect when the key is absent.
                        if (screenEntry != null) {
                            screenRegistry.onEntryRemoved(screenEntry);
                        }
                        entries.remove(activityKey);
                    }
                    result = Unit.INSTANCE;
                } catch (Throwable throwable) {
                    result = kotlin.ResultKt.createFailure(throwable);
                }
                // A success result is Unit, which yields no error, so only a captured failure
                // reaches the logger.
                Throwable error = (result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null);
                if (error != null) {
                    ErrorLogger.logError(traceStore, "error while handling native screen loading callback: onActivityPaused", error);
                }
                return;
            }
            case 4:
                // For kind 4, the dialog intent is built from the stored activity, message, Uri
                // and items with a false flag, then started from that same activity.
                ArrayList arrayList = (ArrayList) this.extra;
                Activity activity = (Activity) this.target;
                activity.startActivity(InstabugDialogActivity.createIntent(activity, (String) this.tag, (Uri) this.data, arrayList, false));
                return;
        }
    }
}

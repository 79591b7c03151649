/*
 * Runs one of two jobs, chosen by mode, and the three Object slots mean different things in each.
 * Mode 0 takes a destination callback, a span selector and a MonitoringStore, and runs a nested
 * file operation over the store's directory to collect span data. Any other mode takes a
 * MultiRoleHandler, an event name and a class name, builds a TraceEvent describing that lifecycle
 * step, and publishes it to the handler's target as an EventSink.
 */
package app.monitoring;

import app.continuation.FileOperation;
import app.core.util.DownloadQueueCleaner;
import app.courselist.ViewCallback;
import app.dispatch2.MultiRoleHandler;
import app.events.EventDetails;
import app.events.TraceEvent;
import app.filters.SpanSelector;
import app.sink.EventSink;
import app.storage.IbgLogger;

import io.realm.b0_2;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Retrieves multi-span data from the data store, or records a lifecycle step
 * as a trace event.
 */
public final class DataRetrievalTask implements Callable {

    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;

    public DataRetrievalTask(Object first, Object second, Object third, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object call() {
        List result = null;
        switch (mode) {
            case 0:
                {
                    ViewCallback destination = (ViewCallback) this.first;
                    SpanSelector selector = (SpanSelector) this.second;
                    MonitoringStore store1 = (MonitoringStore) this.third;
                    IbgLogger.log("[Monitoring] Retrieving multi spans data from data store", "IBG-SR");
                    // The inner operation pairs a SpansAccessor with the destination, and the
                    // outer one wraps it with the selector; only the outer one is run, on the
                    // directory below.
                    FileOperation operation = new FileOperation(new SpansAccessor(), 5, destination);
                    ErrorConstants directory = store1.directory;
                    if (directory != null) {
                        result = new FileOperation(selector, 8, operation).operateOnSpans(directory);
                    }
                    // Mode 0 never returns null: a missing directory or a null result gives an
                    // empty list.
                    return result == null ? kotlin.collections.CollectionsKt.emptyList() : result;
                }
            default:
                {
                    MultiRoleHandler handler = (MultiRoleHandler) this.first;
                    // While the foreground is busy, the event is dropped and nothing is published,
                    // but Unit is still returned.
                    if (!DownloadQueueCleaner.isForegroundBusy()) {
                        String eventName = (String) this.second;

                        TraceEvent traceEvent = new TraceEvent();
                        traceEvent.timestamp = System.currentTimeMillis();
                        traceEvent.setId(eventName);

                        StringBuilder sb = new StringBuilder();
                        String className = (String) this.third;
                        // The event name must not be null, since a String switch rejects null. For
                        // example, ACTIVITY_RESUMED with MainActivity gives "MainActivity was
                        // resumed.". APPLICATION_CREATED shares the created text, and an unknown
                        // name leaves the message empty but still publishes the event.
                        switch (eventName) {
                            case "ACTIVITY_DESTROYED":
                                sb.append(className);
                                sb.append(" was destroyed.");
                                break;
                            case "APPLICATION_CREATED":
                            case "ACTIVITY_CREATED":
                                sb.append(className);
                                sb.append(" was created.");
                                break;
                            case "ACTIVITY_RESUMED":
                                sb.append(className);
                                sb.append(" was resumed.");
                                break;
                            case "ACTIVITY_STARTED":
                                sb.append(className);
                                sb.append(" was started.");
                                break;
                            case "ACTIVITY_STOPPED":
                                sb.append(className);
                                sb.append(" was stopped.");
                                break;
                            case "OPEN_DIALOG":
                                b0_2.F(sb, "In container ", className, ": dialog ", className);
                                sb.append(" was displayed.");
                                break;
                            case "ACTIVITY_PAUSED":
                                sb.append(className);
                                sb.append(" was paused.");
                                break;
                            default:
                                break;
                        }

                        traceEvent.message = sb.toString();
                        // The details carry the id set above and the class name, with the last two
                        // values left null.
                        traceEvent.details = new EventDetails(traceEvent.id, className, null, null);
                        ((EventSink) handler.target).publish(traceEvent);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }


}

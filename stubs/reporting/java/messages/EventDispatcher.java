/* Stand-in for the screen-loading event dispatcher of the embedded reporting library (declared nowhere in the tree; see README
 * "Stand-ins"). dispatch hands each subscriber, on that subscriber's own executor, the new event together with the one dispatched
 * before it, as app.config3.ApmConfigurator does (SwitchingRunnable kinds 21 and 25): a completion goes to the completion
 * subscriber; a data event goes to the message subscriber, with the previous event, only when that one is null or a completion. */
package messages;

import java.util.LinkedHashSet;
import java.util.Set;

import app.eventbus.EventSubscriber;
import kotlin.Pair;
import kotlin.Unit;
import reports.ReportSubscriber;

public final class EventDispatcher {
    public final Set<ReportSubscriber> subscribers = new LinkedHashSet<>();
    /** The event dispatched last; null before the first. */
    public ReportEvent lastEvent;

    public static void dispatch(EventDispatcher dispatcher, ReportEvent event) {
        synchronized (dispatcher.subscribers) {
            ReportEvent previous = dispatcher.lastEvent;
            for (ReportSubscriber subscriber : dispatcher.subscribers) {
                subscriber.executor.execute(() -> deliver(subscriber, event, previous));
            }
            dispatcher.lastEvent = event;
        }
    }

    private static void deliver(ReportSubscriber subscriber, ReportEvent event, ReportEvent previous) {
        if (event instanceof CompletedEvent) {
            EventSubscriber completion = (EventSubscriber) subscriber.completionEmitter.activeSubscriber();
            if (completion != null) {
                completion.onEvent(Unit.INSTANCE);
            }
        } else if (event instanceof DataEvent && (previous == null || previous instanceof CompletedEvent)) {
            EventSubscriber messages = (EventSubscriber) subscriber.messageEmitter.currentSubscriber();
            if (messages != null) {
                messages.onEvent(new Pair(event, previous));
            }
        }
    }
}

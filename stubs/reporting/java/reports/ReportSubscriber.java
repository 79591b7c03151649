/* Stand-in for the reporting library's screen-loading event subscriber (declared nowhere in the tree; see README "Stand-ins"). */
package reports;

import java.util.concurrent.Executor;

/**
 * A subscriber of the screen-loading events app.config3.ApmConfigurator dispatches
 * (SwitchingRunnable kinds 21 and 25): each event is handed to it on its own executor, completions
 * to the subscriber attached to completionEmitter, data events to the one attached to
 * messageEmitter.
 */
public class ReportSubscriber {
    public final Executor executor;
    public final Slot completionEmitter = new Slot();
    public final Slot messageEmitter = new Slot();

    public ReportSubscriber(Executor executor) {
        this.executor = executor;
    }

    /** Where one event subscriber (app.eventbus.EventSubscriber) is attached; empty until then. */
    public static final class Slot {
        public volatile Object subscriber;

        public Object activeSubscriber() {
            return subscriber;
        }

        public Object currentSubscriber() {
            return subscriber;
        }
    }
}

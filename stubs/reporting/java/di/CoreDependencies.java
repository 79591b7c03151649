/* Stand-in for the reporting library core's dependencies (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the identity events subscriber, made on first use.
 * The subscriber hands each identity event on to the core event bus, where the core's handlers see it. */
package di;

import kotlin.Lazy;
import kotlin.LazyKt;

import events.CoreEventBus;
import subscribers.EventSubscriber;

public final class CoreDependencies {
    public static final Lazy<EventSubscriber> subscriberLazy = LazyKt.lazy(() -> (EventSubscriber) CoreEventBus::post);

    private CoreDependencies() {
    }
}

/* Stand-in for the ANR module's event bus (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): events posted go to the subscribers in the order they subscribed. */
package reporting;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public final class AnrEventBus {
    public static final AnrEventBus INSTANCE = new AnrEventBus();

    public final List<Consumer<AnrEvent>> subscribers = new CopyOnWriteArrayList<>();

    private AnrEventBus() {
    }

    public void post(AnrEvent event) {
        for (Consumer<AnrEvent> subscriber : subscribers) {
            subscriber.accept(event);
        }
    }
}

/* Stand-in for the SDK events database of the embedded reporting library (core of the library, declared nowhere in the tree; see README "Stand-ins"): its storage, whose holder delegates to the library's database helper (helpers.TaskHandler, the one app.dispatch3.MultiDispatcher writes the "sdk_events" table through); app.dispatch.DispatchRunnable kind 4 empties the table through it. */
package eventsdb;

import support.DelegatingHolder;

public final class SdkEventsDatabase {
    public static final SdkEventsDatabase INSTANCE = new SdkEventsDatabase();

    private final Storage storage = new Storage(new DelegatingHolder(new helpers.TaskHandler()));

    private SdkEventsDatabase() {
    }

    public Storage getStorage() {
        return storage;
    }

    /** The storage of the SDK events: holder delegates to the database helper. */
    public static final class Storage {
        public final Object holder;

        public Storage(Object holder) {
            this.holder = holder;
        }
    }
}

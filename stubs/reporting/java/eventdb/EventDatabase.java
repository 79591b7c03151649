/* Stand-in for the SDK events store of the embedded reporting library (core of the library, declared nowhere in the tree; see README "Stand-ins"): the database helper the "sdk_events" table is written through (null while there is none); app.dispatch3.MultiDispatcher records, deletes and decrements the events on it. */
package eventdb;

public class EventDatabase {
    public final helpers.TaskHandler handle;

    public EventDatabase(helpers.TaskHandler handle) {
        this.handle = handle;
    }
}

/* Stand-in for the task that flushes a session's monitoring record (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): it writes the record to the holder's monitoring store at once, as app.monitoring.StoreFlushTask's (session, store) form does. */
package flush;

import app.monitoring.StoreFlushTask;

public class SessionFlushTask implements Runnable {
    public final sessions.SessionRecord session;
    public final executors.ExecutorHolder holder;

    public SessionFlushTask(sessions.SessionRecord session, executors.ExecutorHolder holder) {
        this.session = session;
        this.holder = holder;
    }

    @Override
    public void run() {
        new StoreFlushTask(session, holder.store).run();
    }
}

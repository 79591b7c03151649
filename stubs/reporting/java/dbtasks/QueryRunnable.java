/* Stand-in for a database task of the embedded reporting library (core of the library, declared nowhere in the tree; see README "Stand-ins"): kind 27 runs one SQL statement on the database helper (app.dispatch3.MultiDispatcher's SDK event writes, posted to the helper's executor). No other kind is built in the tree. */
package dbtasks;

public class QueryRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final Object payload;

    public QueryRunnable(Object target, int kind, Object payload) {
        this.target = target;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (kind) {
            case 27:
                ((helpers.TaskHandler) target).execSQL((String) payload);
                return;
            default:
                return;
        }
    }
}

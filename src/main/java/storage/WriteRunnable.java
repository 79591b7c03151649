package storage;

import app.realm.CourseListAdapter;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0: runs a Realm task inside a write transaction (as CourseListAdapter mode 0 does), for
 * RealmExecutor.execute.
 */
public final class WriteRunnable implements Function1 {
    public final Function1 task;
    public final int kind;

    public WriteRunnable(Function1 task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object realm) {
        return new CourseListAdapter(this.task, 0).invoke(realm);
    }
}

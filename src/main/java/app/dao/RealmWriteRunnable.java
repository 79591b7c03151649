package app.dao;

import app.realm.CourseListAdapter;

import kotlin.jvm.functions.Function1;

/**
 * A Realm block under the name the repository writes build it by; the work is
 * app.realm.CourseListAdapter's (mode 0 runs the write in a transaction).
 */
public final class RealmWriteRunnable implements Function1 {
    public final CourseListAdapter block;

    public RealmWriteRunnable(Function1 write, int mode) {
        this.block = new CourseListAdapter(write, mode);
    }

    @Override
    public final Object invoke(Object realm) {
        return block.invoke(realm);
    }
}

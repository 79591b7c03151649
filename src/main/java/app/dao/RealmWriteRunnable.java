package app.dao;

import kotlin.jvm.functions.Function1;

/**
 * {@link app.realm.TransactionWrapper} (a Realm block; the work is app.realm.CourseListAdapter's, mode 0
 * runs the write in a transaction) under the name the repository writes build it by.
 */
public final class RealmWriteRunnable extends app.realm.TransactionWrapper {

    public RealmWriteRunnable(Function1 write, int mode) {
        super(write, mode);
    }
}

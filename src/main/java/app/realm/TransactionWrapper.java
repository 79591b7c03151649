package app.realm;

import kotlin.jvm.functions.Function1;

/**
 * {@link CourseListAdapter} (runs a write in a Realm transaction) under the name
 * app.rx3.MultiStepHandler's discussion-save kind builds it by (app.dao.RealmWriteRunnable is it under another).
 */
public class TransactionWrapper implements Function1 {
    public final CourseListAdapter block;

    public TransactionWrapper(Function1 write, int mode) {
        this.block = new CourseListAdapter(write, mode);
    }

    @Override
    public final Object invoke(Object realm) {
        return block.invoke(realm);
    }
}

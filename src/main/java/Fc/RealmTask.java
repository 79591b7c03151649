package Fc;

import app.dao.DiscussionsDao;
import app.tasks.DaoTask;
import kotlin.jvm.functions.Function1;

/**
 * {@link DaoTask} (the Realm write of one discussion from the server) under the name
 * app.rx3.MultiStepHandler's discussion-save kind builds it by.
 */
public final class RealmTask implements Function1 {
    public final DaoTask task;

    public RealmTask(DiscussionsDao dao, int kind, Object discussion) {
        this.task = new DaoTask(dao, kind, discussion);
    }

    @Override
    public final Object invoke(Object realm) {
        return task.invoke(realm);
    }
}

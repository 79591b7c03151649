package app.tasks;

import app.dao.DiscussionsDao;
import app.discussion3.DiscussionTopic;
import app.realm.LogContext;
import inserts.DiscussionInsert;

import java.util.Collections;

import kotlin.jvm.functions.Function1;

/**
 * A Realm write of one discussion from the server (CompositeCallback type 2 runs it in a
 * transaction); the work is inserts.DiscussionInsert's: the stored discussion with the same id is
 * updated in place, or a new one is added.
 */
public final class DaoTask implements Function1 {
    public final DiscussionInsert insert;

    public DaoTask(DiscussionsDao dao, int kind, Object discussion) {
        this.insert = new DiscussionInsert((LogContext) dao, kind, Collections.singletonList((DiscussionTopic) discussion));
    }

    @Override
    public final Object invoke(Object realm) {
        return insert.invoke(realm);
    }
}

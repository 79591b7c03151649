/*
 * Holds a user's course counts by status in nullable Realm fields; each CourseProgress getter
 * returns its field unchanged, so an unset count reads as null, not zero.
 */
package course.model;

import domain.CourseProgress;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm-stored course progress counts of a user (the CourseProgressDb class).
 */
public class CourseProgressDb extends RealmObject implements CourseProgress {
    public Integer completed;
    public Integer not_started;
    public Integer in_progress;
    public Integer failed;

    public CourseProgressDb() {
        // Only a Realm-generated proxy takes this branch and gets its object context injected; a
        // plain instance skips it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public Integer getCompleted() {
        return completed;
    }

    @Override
    public Integer getNot_started() {
        return not_started;
    }

    @Override
    public Integer getIn_progress() {
        return in_progress;
    }

    @Override
    public Integer getFailed() {
        return failed;
    }
}

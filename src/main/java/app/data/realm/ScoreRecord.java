package app.data.realm;

import domain.InstructorReply;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm-persisted instructor reply (InstructorReplyDb): id reads the grade, name the comments and
 * timestamp the graded time. Getters go through realmGet$ accessors, and the
 * boxed fields return null when nothing was stored.
 */
public class ScoreRecord extends RealmObject implements InstructorReply {
    public Integer grade;
    public String comments;
    public Long graded_timestamp;

    public ScoreRecord() {
        // A managed Realm proxy attaches its object context here.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public final Integer getId() {
        return realmGet$grade();
    }

    @Override
    public final String getName() {
        return realmGet$comments();
    }

    public String realmGet$comments() {
        return comments;
    }

    public Integer realmGet$grade() {
        return grade;
    }

    public Long realmGet$graded_timestamp() {
        return graded_timestamp;
    }

    @Override
    public final Long getTimestamp() {
        return realmGet$graded_timestamp();
    }
}

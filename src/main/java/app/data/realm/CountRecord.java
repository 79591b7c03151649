package app.data.realm;

import com.ixnolor.android.core.domain.entities.unit.Prerequisite;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm-persisted course_id, course_name and rule_set exposed through Prerequisite. The Integer
 * fields stay null when unset and are returned as null.
 */
public class CountRecord extends RealmObject implements Prerequisite {
    public Integer course_id;
    public String course_name;
    public Integer rule_set;

    public CountRecord() {
        // A managed Realm proxy attaches its object context here.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public final Integer getRule_set() {
        return realmGet$rule_set();
    }

    @Override
    public final Integer getCourse_id() {
        return realmGet$course_id();
    }

    public Integer realmGet$course_id() {
        return course_id;
    }

    public String realmGet$course_name() {
        return course_name;
    }

    public Integer realmGet$rule_set() {
        return rule_set;
    }

    @Override
    public final String getCourse_name() {
        return realmGet$course_name();
    }
}

package app.data.realm;

import com.ixnolor.android.core.domain.entities.unit.Objectives;
import domain.Score;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm-persisted objective: an id, a status and an optional linked RangeRecord as its score.
 */
public class LinkRecord extends RealmObject implements Objectives {
    public String id;
    public String status;
    public RangeRecord score;

    public LinkRecord() {
        // A managed Realm proxy attaches its object context here.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public final String getStatus() {
        return realmGet$status();
    }

    @Override
    public final Score getScore() {
        RangeRecord target = realmGet$score();
        // Returns null when no target is linked, since null never passes instanceof.
        return !(target instanceof Score) ? null : target;
    }

    @Override
    public final String getId() {
        return realmGet$id();
    }

    public RangeRecord realmGet$score() {
        return score;
    }

    public String realmGet$id() {
        return id;
    }

    public String realmGet$status() {
        return status;
    }
}

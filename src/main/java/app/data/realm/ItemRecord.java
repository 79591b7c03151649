package app.data.realm;

import com.ixnolor.android.core.domain.entities.unit.Interactions;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm-persisted interaction row behind Interactions. Every field, including id, is a String
 * and may be null. Getters read through realmGet$ accessors so a managed proxy can serve the stored values.
 */
public class ItemRecord extends RealmObject implements Interactions {
    /**
     * This id is a String, unlike the int ids of the session and instructor records, so an unset id
     * is null rather than 0.
     */
    public String id;
    public String latency;
    public String result;
    public String student_response;
    public String time;
    public String type;
    public String weighting;

    public ItemRecord() {
        // A managed Realm proxy attaches its object context here.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public final String getLatency() {
        return realmGet$latency();
    }

    @Override
    public final String getWeighting() {
        return realmGet$weighting();
    }

    @Override
    public final String getTime() {
        return realmGet$time();
    }

    @Override
    public final String getId() {
        return realmGet$id();
    }

    @Override
    public final String getType() {
        return realmGet$type();
    }

    public String realmGet$id() {
        return id;
    }

    public String realmGet$latency() {
        return latency;
    }

    @Override
    public final String getStudent_response() {
        return realmGet$student_response();
    }

    public String realmGet$result() {
        return result;
    }

    public String realmGet$student_response() {
        return student_response;
    }

    public String realmGet$time() {
        return time;
    }

    public String realmGet$type() {
        return type;
    }

    public String realmGet$weighting() {
        return weighting;
    }

    @Override
    public final String getResult() {
        return realmGet$result();
    }
}

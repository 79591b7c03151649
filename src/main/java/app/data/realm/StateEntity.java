package app.data.realm;

import zd.CraftExtraInfo;
import io.realm.RealmObject;

/**
 * Status and state are independent strings, and nothing here requires either to be non-null.
 */
public class StateEntity extends RealmObject implements CraftExtraInfo {
    public String status;
    public String state;

    public String getStoredState() {
        return this.state;
    }

    public String getStoredStatus() {
        return this.status;
    }

    @Override
    public final String getState() {
        return getStoredState();
    }

    @Override
    public final String getStatus() {
        return getStoredStatus();
    }

}

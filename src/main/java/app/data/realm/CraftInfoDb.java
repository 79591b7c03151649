package app.data.realm;

import domain.CraftInfo;
import io.realm.RealmObject;

/**
 * Single stored string. getInfo returns null when info is unset.
 */
public class CraftInfoDb extends RealmObject implements CraftInfo {
    public String info;

    public String getStoredInfo() {
        return this.info;
    }

    @Override
    public final String getInfo() {
        return getStoredInfo();
    }

}

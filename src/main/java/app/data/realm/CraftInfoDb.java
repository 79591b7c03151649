package app.data.realm;

import com.ixnolor.android.core.domain.entities.unit.CraftInfo;
import io.realm.RealmObject;

/**
 * Stored published url of a craft unit. getPublishedUrl returns null when it is unset.
 */
public class CraftInfoDb extends RealmObject implements CraftInfo {
    public String published_url;

    public String getStoredPublishedUrl() {
        return this.published_url;
    }

    @Override
    public final String getPublishedUrl() {
        return getStoredPublishedUrl();
    }

}

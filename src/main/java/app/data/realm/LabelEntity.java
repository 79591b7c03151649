package app.data.realm;

import com.ixnolor.android.core.domain.entities.unit.UnitCompatibility;
import io.realm.RealmObject;

/**
 * Stored compatibility url. getUrl returns null when url was never set.
 */
public class LabelEntity extends RealmObject implements UnitCompatibility {
    public String url;

    public String getStoredUrl() {
        return this.url;
    }

    @Override
    public final String getUrl() {
        return getStoredUrl();
    }

}

package app.data.realm;

import model.UnitVideoSource;
import io.realm.RealmObject;

/**
 * Single stored video url. getUrl returns null when url was never set.
 */
public class SlotEntity extends RealmObject implements UnitVideoSource {
    public String url;

    public String getStoredUrl() {
        return this.url;
    }

    @Override
    public final String getUrl() {
        return getStoredUrl();
    }

}

package app.data.realm;

import com.ixnolor.android.core.domain.entities.unit.UnitProgress;
import io.realm.RealmObject;

/**
 * Both values are boxed and may be null. Unboxing getAvailable or getAvailableOn into a primitive
 * then throws.
 */
public class BooleanLongPair extends RealmObject implements UnitProgress {
    public Boolean available;
    public Long available_on;

    public Boolean getStoredAvailable() {
        return this.available;
    }

    public Long getStoredAvailableOn() {
        return this.available_on;
    }

    @Override
    public final Boolean getAvailable() {
        return getStoredAvailable();
    }

    @Override
    public final Long getAvailableOn() {
        return getStoredAvailableOn();
    }

}

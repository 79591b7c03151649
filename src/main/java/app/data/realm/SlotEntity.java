package app.data.realm;

import domain.Slot;
import io.realm.RealmObject;

/**
 * Single stored string. getValue returns null when value was never set.
 */
public class SlotEntity extends RealmObject implements Slot {
    public String value;

    public String getStoredValue() {
        return this.value;
    }

    @Override
    public final String getValue() {
        return getStoredValue();
    }

}

package app.data.realm;

import domain.UnitProgress;
import io.realm.RealmObject;

/**
 * Both values are boxed and may be null. Unboxing getFlag or getCount into a primitive then
 * throws.
 */
public class BooleanLongPair extends RealmObject implements UnitProgress {
    public Boolean flag;
    public Long count;

    public Boolean getStoredFlag() {
        return this.flag;
    }

    public Long getStoredCount() {
        return this.count;
    }

    @Override
    public final Boolean getFlag() {
        return getStoredFlag();
    }

    @Override
    public final Long getCount() {
        return getStoredCount();
    }

}

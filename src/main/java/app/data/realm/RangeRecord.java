package app.data.realm;

import entities.RangeEntity;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm-persisted set of three boxed bounds behind RangeEntity. Nothing here enforces that
 * minValue, midValue and maxValue are ordered, and any of them may be null.
 */
public class RangeRecord extends RealmObject implements RangeEntity {
    public Integer minValue;
    public Integer maxValue;
    public Integer midValue;

    public RangeRecord() {
        // A managed Realm proxy attaches its object context here.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public final Integer getMidValue() {
        return realmGet$midValue();
    }

    @Override
    public final Integer getMaxValue() {
        return realmGet$maxValue();
    }

    public Integer realmGet$maxValue() {
        return maxValue;
    }

    @Override
    public final Integer getMinValue() {
        return realmGet$minValue();
    }

    public Integer realmGet$minValue() {
        return minValue;
    }

    public Integer realmGet$midValue() {
        return midValue;
    }
}

package app.data.realm;

import domain.Score;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm-persisted set of three boxed bounds behind Score. Nothing here enforces that
 * min, raw and max are ordered, and any of them may be null.
 */
public class RangeRecord extends RealmObject implements Score {
    public Integer min;
    public Integer max;
    public Integer raw;

    public RangeRecord() {
        // A managed Realm proxy attaches its object context here.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public final Integer getRaw() {
        return realmGet$raw();
    }

    @Override
    public final Integer getMax() {
        return realmGet$max();
    }

    public Integer realmGet$max() {
        return max;
    }

    @Override
    public final Integer getMin() {
        return realmGet$min();
    }

    public Integer realmGet$min() {
        return min;
    }

    public Integer realmGet$raw() {
        return raw;
    }
}

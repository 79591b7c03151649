package app.data.realm;

import entities.PrerequisiteEntity;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm-persisted count, label and total exposed through PrerequisiteEntity. The Integer fields
 * stay null when unset and are returned as null.
 */
public class CountRecord extends RealmObject implements PrerequisiteEntity {
    public Integer count;
    public String label;
    public Integer total;

    public CountRecord() {
        // A managed Realm proxy attaches its object context here.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public final Integer getTotal() {
        return realmGet$total();
    }

    @Override
    public final Integer getCount() {
        return realmGet$count();
    }

    public Integer realmGet$count() {
        return count;
    }

    public String realmGet$label() {
        return label;
    }

    public Integer realmGet$total() {
        return total;
    }

    @Override
    public final String getLabel() {
        return realmGet$label();
    }
}

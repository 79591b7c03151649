package app.data.realm;

import entities.LinkEntity;
import entities.RangeEntity;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm-persisted link that holds a URL and an optional linked RangeRecord as its target.
 */
public class LinkRecord extends RealmObject implements LinkEntity {
    public String id;
    public String linkUrl;
    public RangeRecord target;

    public LinkRecord() {
        // A managed Realm proxy attaches its object context here.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public final String getLinkUrl() {
        return realmGet$linkUrl();
    }

    @Override
    public final RangeEntity getTarget() {
        RangeRecord target = realmGet$target();
        // Returns null when no target is linked, since null never passes instanceof.
        return !(target instanceof RangeEntity) ? null : target;
    }

    @Override
    public final String getId() {
        return realmGet$id();
    }

    public RangeRecord realmGet$target() {
        return target;
    }

    public String realmGet$id() {
        return id;
    }

    public String realmGet$linkUrl() {
        return linkUrl;
    }
}

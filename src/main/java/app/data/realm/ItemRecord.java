package app.data.realm;

import entities.ItemEntity;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm-persisted item row behind ItemEntity. Every field, including id, is a String and may be
 * null. Getters read through realmGet$ accessors so a managed proxy can serve the stored values.
 */
public class ItemRecord extends RealmObject implements ItemEntity {
    /**
     * This id is a String, unlike the int ids of the session and location records, so an unset id
     * is null rather than 0.
     */
    public String id;
    public String title;
    public String subtitle;
    public String link;
    public String iconUrl;
    public String type;
    public String badge;

    public ItemRecord() {
        // A managed Realm proxy attaches its object context here.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public final String getTitle() {
        return realmGet$title();
    }

    @Override
    public final String getBadge() {
        return realmGet$badge();
    }

    @Override
    public final String getIconUrl() {
        return realmGet$iconUrl();
    }

    @Override
    public final String getId() {
        return realmGet$id();
    }

    @Override
    public final String getType() {
        return realmGet$type();
    }

    public String realmGet$id() {
        return id;
    }

    public String realmGet$title() {
        return title;
    }

    @Override
    public final String getLink() {
        return realmGet$link();
    }

    public String realmGet$subtitle() {
        return subtitle;
    }

    public String realmGet$link() {
        return link;
    }

    public String realmGet$iconUrl() {
        return iconUrl;
    }

    public String realmGet$type() {
        return type;
    }

    public String realmGet$badge() {
        return badge;
    }

    @Override
    public final String getSubtitle() {
        return realmGet$subtitle();
    }
}

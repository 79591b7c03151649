/*
 * Realm-persisted item that exposes its stored id, title and url through the Titled interface,
 * with url used as the subtitle.
 */
package model;

import app.model.Titled;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class TitledItem extends RealmObject implements Titled {
    public String title;
    public String url;
    public Integer id;

    public TitledItem() {
        // When the instance is a Realm proxy subclass, its object context is injected during
        // construction.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The interface getters are final and go through the overridable getStored accessors, so a
     * subclass can supply the stored values.
     */
    @Override
    public final Integer getId() {
        return getStoredId();
    }

    @Override
    public final String getTitle() {
        return getStoredTitle();
    }

    @Override
    public final String getSubtitle() {
        return getStoredSubtitle();
    }

    public Integer getStoredId() {
        return id;
    }

    public String getStoredTitle() {
        return title;
    }

    public String getStoredSubtitle() {
        return url;
    }
}

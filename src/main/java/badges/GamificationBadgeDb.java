/*
 * A Realm model holding six text fields of a badge, read through the UnitLabels getters, each of
 * which maps one field onto a getter of a different name.
 */
package badges;

import app.model2.UnitLabels;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm-stored badge of a user (the GamificationBadgeDb class), read as the JSON model reads it.
 */
public class GamificationBadgeDb extends RealmObject implements UnitLabels {
    public String badge_name;
    public String badge_type;
    public String badge_criteria;
    public String badge_image;
    public String issued_on;
    public String issued_on_timestamp;

    public GamificationBadgeDb() {
        // Only a Realm proxy subclass gets its object context injected here; a plain instance made
        // with new skips this step.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String getUnitName() {
        return badge_name;
    }

    @Override
    public String getTitle() {
        return badge_type;
    }

    @Override
    public String getFooter() {
        return badge_criteria;
    }

    @Override
    public String getCourseName() {
        return badge_image;
    }

    @Override
    public String getSlug() {
        // getSlug and getDescription give the issue date and its timestamp text, both as stored.
        return issued_on;
    }

    @Override
    public String getDescription() {
        return issued_on_timestamp;
    }
}

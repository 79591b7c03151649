/*
 * Realm-stored set of boolean flags for a unit, served through ProfileDetails. Each
 * permission-style getter returns one stored flag under an unrelated name: for example,
 * getMessage_send_all returns passed, getDiscussion_view returns started and getCourse_complete
 * returns visible. Every flag is a boxed Boolean, so any of them, and any mapped getter, returns
 * null when unset. As in UnitRecord, the interface methods read through the getters so managed
 * Realm proxies supply stored values. UnitRecord links one of these as its state.
 */
package app.unit.model2;

import profile.ProfileDetails;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class UnitStatus extends RealmObject implements ProfileDetails {
    /**
     * Boxed, so null means unset; unboxing any flag to boolean without a check throws
     * NullPointerException.
     */
    public Boolean available;
    public Boolean bookmarked;
    public Boolean locked;
    public Boolean offline;
    public Boolean passed;
    public Boolean started;
    public Boolean favorite;
    public Boolean required;
    public Boolean visible;
    public Boolean optional;
    public Boolean downloadable;
    public Boolean expired;
    public Boolean deleted;

    public UnitStatus() {
        // Managed proxies get their Realm context injected on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The mapping is one to one: there are thirteen flags and thirteen interface getters, and each
     * flag backs exactly one getter, so renaming a field means changing exactly one accessor here.
     */
    @Override
    public final Boolean getUser_events_view() {
        return getDeleted();
    }

    @Override
    public final Boolean getDomain_users_view() {
        return getDownloadable();
    }

    @Override
    public final Boolean getMessage_send_all() {
        return getPassed();
    }

    @Override
    public final Boolean getMessage_send_instructors() {
        return getLocked();
    }

    @Override
    public final Boolean getMessage_view() {
        return getAvailable();
    }

    @Override
    public final Boolean getDiscussion_view() {
        return getStarted();
    }

    @Override
    public final Boolean getDiscussion_create() {
        return getFavorite();
    }

    @Override
    public final Boolean getDomain_user_view() {
        return getOptional();
    }

    public Boolean getVisible() {
        return visible;
    }

    public Boolean getRequired() {
        return required;
    }

    @Override
    public final Boolean getDiscussion_comment() {
        // getDiscussion_comment reads required through its getter, not the field, so managed
        // proxies return the stored value.
        return getRequired();
    }

    public Boolean getFavorite() {
        return favorite;
    }

    public Boolean getStarted() {
        return started;
    }

    public Boolean getExpired() {
        return expired;
    }

    @Override
    public final Boolean getDomain_statistics_view() {
        return getExpired();
    }

    public Boolean getOptional() {
        return optional;
    }

    public Boolean getDownloadable() {
        return downloadable;
    }

    public Boolean getBookmarked() {
        return bookmarked;
    }

    public Boolean getPassed() {
        return passed;
    }

    public Boolean getOffline() {
        return offline;
    }

    public Boolean getLocked() {
        return locked;
    }

    @Override
    public final Boolean getMessage_send_admin() {
        return getBookmarked();
    }

    @Override
    public final Boolean getCourse_complete() {
        return getVisible();
    }

    public Boolean getAvailable() {
        return available;
    }

    public Boolean getDeleted() {
        return deleted;
    }

    @Override
    public final Boolean getMessage_send_cgb() {
        // No setters are defined, so flags get their values only from Realm or from direct
        // assignment to the public fields.
        return getOffline();
    }
}

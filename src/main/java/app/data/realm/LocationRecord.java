package app.data.realm;

import domain.Instructor;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm-persisted instructor row behind Instructor. Each getter reads through its realmGet$
 * accessor, so a managed proxy can serve the stored value.
 */
public class LocationRecord extends RealmObject implements Instructor {
    public int id;
    public String name;
    public String surname;
    public String name_formatted;
    public String avatar_url;

    public LocationRecord() {
        // A managed Realm proxy attaches its object context here.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public final String getSurname() {
        return realmGet$surname();
    }

    /**
     * id is a primitive int, so an unset id reads as 0, never null.
     */
    @Override
    public final int getId() {
        return realmGet$id();
    }

    @Override
    public final String getName() {
        return realmGet$name();
    }

    public String realmGet$avatar_url() {
        return avatar_url;
    }

    public int realmGet$id() {
        return id;
    }

    @Override
    public final String getNameFormatted() {
        return realmGet$name_formatted();
    }

    public String realmGet$name() {
        return name;
    }

    public String realmGet$name_formatted() {
        return name_formatted;
    }

    public String realmGet$surname() {
        return surname;
    }

    @Override
    public final String getAvatarUrl() {
        return realmGet$avatar_url();
    }
}

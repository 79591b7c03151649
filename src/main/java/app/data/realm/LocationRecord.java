package app.data.realm;

import entities.LocationEntity;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm-persisted location row behind LocationEntity. Each getter reads through its realmGet$
 * accessor, so a managed proxy can serve the stored value.
 */
public class LocationRecord extends RealmObject implements LocationEntity {
    public int id;
    public String name;
    public String city;
    public String country;
    public String address;

    public LocationRecord() {
        // A managed Realm proxy attaches its object context here.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public final String getCity() {
        return realmGet$city();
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

    public String realmGet$address() {
        return address;
    }

    public int realmGet$id() {
        return id;
    }

    @Override
    public final String getCountry() {
        return realmGet$country();
    }

    public String realmGet$name() {
        return name;
    }

    public String realmGet$country() {
        return country;
    }

    public String realmGet$city() {
        return city;
    }

    @Override
    public final String getAddress() {
        return realmGet$address();
    }
}

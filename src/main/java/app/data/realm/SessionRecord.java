package app.data.realm;

import com.ixnolor.android.core.domain.entities.unit.ILTSessionType;

import entities.LocationEntity;
import entities.SessionEntity;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm-persisted session row exposed as a SessionEntity. Each public getter reads through its
 * realmGet$ accessor, so a managed proxy subclass that overrides those accessors supplies the
 * stored value instead of the plain field.
 */
public class SessionRecord extends RealmObject implements SessionEntity {
    public int id;
    /**
     * Boxed numeric fields stay null when no value was stored, and their getters pass that null
     * through unchanged.
     */
    public Integer linked_id;
    public Integer owner_id;
    public Integer branch_id;
    public Integer unit_id;
    public Long start_timestamp;
    public Integer duration_minutes;
    public String _session_type;
    public String name;
    public String multiname;
    public Integer capacity;
    public Integer registered_users;
    public String description;
    /**
     * location holds the linked record. locationName is a separate plain string, and getLocation()
     * returns that string.
     */
    public LocationRecord _instructor;
    public String color;
    public String location;
    public String visibility;
    public String audience;
    public Boolean recurring;
    public String webinar_url;
    public Long earliest_join_timestamp;

    public SessionRecord() {
        // A managed Realm proxy attaches its object context here.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String realmGet$visibility() {
        return visibility;
    }

    public String realmGet$webinar_url() {
        return webinar_url;
    }

    @Override
    public final String getTitle() {
        return realmGet$multiname();
    }

    @Override
    public final Integer getRemaining() {
        return realmGet$branch_id();
    }

    @Override
    public final Integer getWaitlistSize() {
        return realmGet$unit_id();
    }

    @Override
    public final Integer getMaxScore() {
        return realmGet$duration_minutes();
    }

    @Override
    public final Boolean isOnline() {
        return realmGet$recurring();
    }

    @Override
    public final LocationEntity getLocationDetails() {
        LocationRecord location = realmGet$_instructor();
        // A missing link also yields null, because null never passes instanceof.
        return !(location instanceof LocationEntity) ? null : location;
    }

    @Override
    public final Integer getLevel() {
        return realmGet$registered_users();
    }

    @Override
    public final Integer getMinScore() {
        return realmGet$capacity();
    }

    @Override
    public final Integer getCapacity() {
        return realmGet$linked_id();
    }

    @Override
    public final String getInstructor() {
        return realmGet$webinar_url();
    }

    @Override
    public final String getSubtitle() {
        return realmGet$color();
    }

    // Unknown or missing type names yield null.
    @Override
    public final ILTSessionType getSessionType() {
        ILTSessionType sessionType = null;
        try {
            String type = realmGet$_session_type();
            // A null type is mapped to "" before valueOf. valueOf then throws and the catch below
            // returns null. The match is case-sensitive against the constant names.
            sessionType = ILTSessionType.valueOf(type == null ? "" : type);
        } catch (Throwable e) {}
        return sessionType;
    }

    @Override
    public final String getNote() {
        return realmGet$audience();
    }

    @Override
    public final String getTimeZone() {
        return realmGet$visibility();
    }

    @Override
    public final String getDescription() {
        return realmGet$description();
    }

    /**
     * id is a primitive int, so an unset id reads as 0 rather than null.
     */
    @Override
    public final int getId() {
        return realmGet$id();
    }

    /**
     * This returns the plain locationName string, not the linked record. Use getLocationDetails()
     * for the record.
     */
    @Override
    public final String getLocation() {
        return realmGet$location();
    }

    @Override
    public final String getName() {
        return realmGet$name();
    }

    public LocationRecord realmGet$_instructor() {
        return _instructor;
    }

    public String realmGet$_session_type() {
        return _session_type;
    }

    public String realmGet$audience() {
        return audience;
    }

    public Integer realmGet$branch_id() {
        return branch_id;
    }

    public Integer realmGet$capacity() {
        return capacity;
    }

    public String realmGet$color() {
        return color;
    }

    public String realmGet$description() {
        return description;
    }

    @Override
    public final Long getCreatedAt() {
        return realmGet$earliest_join_timestamp();
    }

    public Integer realmGet$duration_minutes() {
        return duration_minutes;
    }

    public Long realmGet$earliest_join_timestamp() {
        return earliest_join_timestamp;
    }

    @Override
    public final Integer getSeatsTaken() {
        return realmGet$owner_id();
    }

    public int realmGet$id() {
        return id;
    }

    public Integer realmGet$linked_id() {
        return linked_id;
    }

    public String realmGet$location() {
        return location;
    }

    @Override
    public final Long getStartTime() {
        return realmGet$start_timestamp();
    }

    public String realmGet$multiname() {
        return multiname;
    }

    public String realmGet$name() {
        return name;
    }

    public Integer realmGet$owner_id() {
        return owner_id;
    }

    public Boolean realmGet$recurring() {
        return recurring;
    }

    public Integer realmGet$registered_users() {
        return registered_users;
    }

    public Long realmGet$start_timestamp() {
        return start_timestamp;
    }

    public Integer realmGet$unit_id() {
        return unit_id;
    }
}

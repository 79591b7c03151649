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
    public Integer capacity;
    public Integer seatsTaken;
    public Integer remaining;
    public Integer waitlistSize;
    public Long startTime;
    public Integer maxScore;
    public String type;
    public String name;
    public String title;
    public Integer minScore;
    public Integer level;
    public String description;
    /**
     * location holds the linked record. locationName is a separate plain string, and getLocation()
     * returns that string.
     */
    public LocationRecord location;
    public String subtitle;
    public String locationName;
    public String timeZone;
    public String note;
    public Boolean online;
    public String instructor;
    public Long createdAt;

    public SessionRecord() {
        // A managed Realm proxy attaches its object context here.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String realmGet$timeZone() {
        return timeZone;
    }

    public String realmGet$instructor() {
        return instructor;
    }

    @Override
    public final String getTitle() {
        return realmGet$title();
    }

    @Override
    public final Integer getRemaining() {
        return realmGet$remaining();
    }

    @Override
    public final Integer getWaitlistSize() {
        return realmGet$waitlistSize();
    }

    @Override
    public final Integer getMaxScore() {
        return realmGet$maxScore();
    }

    @Override
    public final Boolean isOnline() {
        return realmGet$online();
    }

    @Override
    public final LocationEntity getLocationDetails() {
        LocationRecord location = realmGet$location();
        // A missing link also yields null, because null never passes instanceof.
        return !(location instanceof LocationEntity) ? null : location;
    }

    @Override
    public final Integer getLevel() {
        return realmGet$level();
    }

    @Override
    public final Integer getMinScore() {
        return realmGet$minScore();
    }

    @Override
    public final Integer getCapacity() {
        return realmGet$capacity();
    }

    @Override
    public final String getInstructor() {
        return realmGet$instructor();
    }

    @Override
    public final String getSubtitle() {
        return realmGet$subtitle();
    }

    // Unknown or missing type names yield null.
    @Override
    public final ILTSessionType getSessionType() {
        ILTSessionType sessionType = null;
        try {
            String type = realmGet$type();
            // A null type is mapped to "" before valueOf. valueOf then throws and the catch below
            // returns null. The match is case-sensitive against the constant names.
            sessionType = ILTSessionType.valueOf(type == null ? "" : type);
        } catch (Throwable e) {}
        return sessionType;
    }

    @Override
    public final String getNote() {
        return realmGet$note();
    }

    @Override
    public final String getTimeZone() {
        return realmGet$timeZone();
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
        return realmGet$locationName();
    }

    @Override
    public final String getName() {
        return realmGet$name();
    }

    public LocationRecord realmGet$location() {
        return location;
    }

    public String realmGet$type() {
        return type;
    }

    public String realmGet$note() {
        return note;
    }

    public Integer realmGet$remaining() {
        return remaining;
    }

    public Integer realmGet$minScore() {
        return minScore;
    }

    public String realmGet$subtitle() {
        return subtitle;
    }

    public String realmGet$description() {
        return description;
    }

    @Override
    public final Long getCreatedAt() {
        return realmGet$createdAt();
    }

    public Integer realmGet$maxScore() {
        return maxScore;
    }

    public Long realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public final Integer getSeatsTaken() {
        return realmGet$seatsTaken();
    }

    public int realmGet$id() {
        return id;
    }

    public Integer realmGet$capacity() {
        return capacity;
    }

    public String realmGet$locationName() {
        return locationName;
    }

    @Override
    public final Long getStartTime() {
        return realmGet$startTime();
    }

    public String realmGet$title() {
        return title;
    }

    public String realmGet$name() {
        return name;
    }

    public Integer realmGet$seatsTaken() {
        return seatsTaken;
    }

    public Boolean realmGet$online() {
        return online;
    }

    public Integer realmGet$level() {
        return level;
    }

    public Long realmGet$startTime() {
        return startTime;
    }

    public Integer realmGet$waitlistSize() {
        return waitlistSize;
    }
}

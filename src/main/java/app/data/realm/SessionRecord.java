/*
 * Holds one stored instructor-led session as plain fields and serves them through ILTSession
 * getters that return each field as stored, boxed values included, so absent data comes back as
 * null. Two getters do more than return a field: getType parses the stored type text into an
 * ILTSessionType, and getInstructor hands back the linked LocationRecord typed as Instructor.
 */
package app.data.realm;

import com.ixnolor.android.core.domain.entities.unit.ILTSessionType;
import domain.Instructor;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import zd.ILTSession;

/**
 * Realm-persisted dated session of an instructor-led unit (the ILTSessionDb class). Fields carry
 * the schema's names in the schema's order; each ILTSession member reads the field its name says.
 */
public class SessionRecord extends RealmObject implements ILTSession {
    /**
     * A primitive int, so an unset id reads as 0 rather than null, unlike the boxed ids below it.
     */
    public int id;
    public Integer linked_id;
    public Integer owner_id;
    public Integer branch_id;
    public Integer unit_id;
    /**
     * Boxed Long, so a session with no stored start time returns null from getStartTimestamp
     * rather than 0.
     */
    public Long start_timestamp;
    public Integer duration_minutes;
    /**
     * Kept as raw text; getType turns it into an ILTSessionType on every call instead of storing
     * the enum.
     */
    public String _session_type;
    public String name;
    public String multiname;
    public Integer capacity;
    public Integer registered_users;
    public String description;
    /**
     * Link to another Realm object; it stays null when the session has no instructor linked.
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

    @Override
    public final int getId() {
        return id;
    }

    @Override
    public final Integer getLinkedId() {
        return linked_id;
    }

    @Override
    public final Integer getOwnerId() {
        return owner_id;
    }

    @Override
    public final Integer getBranchId() {
        return branch_id;
    }

    @Override
    public final Integer getUnitId() {
        return unit_id;
    }

    @Override
    public final Long getStartTimestamp() {
        return start_timestamp;
    }

    @Override
    public final Integer getDurationMinutes() {
        return duration_minutes;
    }

    // Unknown or missing type names yield null.
    @Override
    public final ILTSessionType getType() {
        ILTSessionType sessionType = null;
        try {
            // Enum valueOf matches the exact constant name, case included. A null type is swapped
            // for the empty string, which matches no constant and throws IllegalArgumentException,
            // caught below. For example, a stored name with a trailing space also matches nothing
            // and ends as null.
            String type = _session_type;
            sessionType = ILTSessionType.valueOf(type == null ? "" : type);
        } catch (Throwable e) {}
        return sessionType;
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final String getMultiname() {
        return multiname;
    }

    @Override
    public final Integer toCapacity() {
        // Delegates to getCapacity, so both return the same boxed value, null when capacity is
        // unset.
        return getCapacity();
    }

    public final Integer getCapacity() {
        return capacity;
    }

    @Override
    public final Integer getRegisteredUsers() {
        return registered_users;
    }

    @Override
    public final String getDescription() {
        return description;
    }

    @Override
    public final Instructor getInstructor() {
        LocationRecord location = _instructor;
        // A null link fails instanceof, so this returns null instead of throwing.
        return !(location instanceof Instructor) ? null : location;
    }

    @Override
    public final String getColor() {
        return color;
    }

    @Override
    public final String getLocation() {
        return location;
    }

    @Override
    public final String getVisibility() {
        return visibility;
    }

    @Override
    public final String getAudience() {
        return audience;
    }

    @Override
    public final Boolean getRecurring() {
        return recurring;
    }

    @Override
    public final String getWebinarUrl() {
        return webinar_url;
    }

    @Override
    public final Long getEarliestJoinTimestamp() {
        return earliest_join_timestamp;
    }
}

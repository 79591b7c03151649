package units;

import com.ixnolor.android.core.domain.entities.unit.ILTSessionType;
import java.util.ArrayList;
import java.util.List;
import zd.ILTMultisession;
import zd.ILTRegistration;
import zd.ILTSession;

/**
 * A multisession of an instructor-led unit read as a SessionEntry.
 */
public final class MultisessionEntry implements SessionEntry {
    public final ILTMultisession multisession;

    public MultisessionEntry(ILTMultisession multisession) {
        this.multisession = multisession;
    }

    /** Each multisession of the unit, in the unit's order. */
    public static ArrayList<SessionEntry> of(List<ILTMultisession> multisessions) {
        ArrayList<SessionEntry> entries = new ArrayList<>();
        for (ILTMultisession multisession : multisessions) {
            entries.add(new MultisessionEntry(multisession));
        }
        return entries;
    }

    @Override
    public Long getTimestamp() {
        return multisession.toStartTimestamp();
    }

    @Override
    public String getIdentifier() {
        return multisession.findMultiname();
    }

    @Override
    public int getId() {
        return multisession.getId();
    }

    /**
     * The unit the multisession belongs to: the unit_id its sessions carry (ILTSession.waitlistCount
     * holds that key, see ILTSessionJsonJsonAdapter); null when no session gives one.
     */
    @Override
    public Integer getPosition() {
        ArrayList<ILTSession> sessions = multisession.toSessions();
        if (sessions != null) {
            for (ILTSession session : sessions) {
                if (session.getWaitlistCount() != null) {
                    return session.getWaitlistCount();
                }
            }
        }
        return null;
    }

    @Override
    public ILTSessionType getType() {
        return multisession.toSessionType();
    }

    @Override
    public Long getStartTime() {
        return multisession.toStartTimestamp();
    }

    @Override
    public String getLocation() {
        return multisession.getLocation();
    }

    /** The start plus the duration in minutes (timestamps are in seconds); without a duration, the start. */
    @Override
    public Long getEndTime() {
        Long start = multisession.toStartTimestamp();
        Integer minutes = multisession.toDurationMinutes();
        if (start == null || minutes == null) {
            return start;
        }
        return start + minutes * 60L;
    }

    @Override
    public Integer getDuration() {
        return multisession.toDurationMinutes();
    }

    @Override
    public Integer getMaxUsers() {
        return multisession.toCapacity();
    }

    @Override
    public Integer getRegisteredUsers() {
        return multisession.toRegisteredUsers();
    }

    @Override
    public String getName() {
        return multisession.getName();
    }

    @Override
    public String getDescription() {
        return multisession.getDescription();
    }

    @Override
    public Instructor getInstructor() {
        return multisession.toInstructor();
    }

    @Override
    public String getColor() {
        return multisession.findColor();
    }

    /** The multisession data carries no attendance, so there is none to show. */
    @Override
    public String getAttendanceStatus() {
        return null;
    }

    @Override
    public ILTRegistration getRegistration() {
        return multisession.toRegistration();
    }
}

package units;

import com.ixnolor.android.core.domain.entities.unit.ILTSessionType;
import zd.ILTSession;

/**
 * A dated session of a multisession read as a SessionEntry: each getter reads the session member
 * (JSON key) whose value fits the SessionItemModel slot AttachmentUtils.toSessionViewItem passes it to.
 */
public final class ILTSessionEntry implements SessionEntry {
    public final ILTSession session;

    public ILTSessionEntry(ILTSession session) {
        this.session = session;
    }

    /** start_timestamp. */
    @Override
    public Long getTimestamp() {
        return session.getStartTimestamp();
    }

    /** multiname (SessionItemModel.multisessionName). */
    @Override
    public String getIdentifier() {
        return session.getMultiname();
    }

    @Override
    public int getId() {
        return session.getId();
    }

    /** unit_id (SessionItemModel.unitId). */
    @Override
    public Integer getPosition() {
        return session.getUnitId();
    }

    @Override
    public ILTSessionType getType() {
        return session.getType();
    }

    /** earliest_join_timestamp (SessionItemModel.earliestJoinTime). */
    @Override
    public Long getStartTime() {
        return session.getEarliestJoinTimestamp();
    }

    @Override
    public String getLocation() {
        return session.getLocation();
    }

    /** start_timestamp (SessionItemModel.timestamp). */
    @Override
    public Long getEndTime() {
        return session.getStartTimestamp();
    }

    @Override
    public Integer getDuration() {
        return session.getDurationMinutes();
    }

    /** capacity. */
    @Override
    public Integer getMaxUsers() {
        return session.toCapacity();
    }

    /** registered_users. */
    @Override
    public Integer getRegisteredUsers() {
        return session.getRegisteredUsers();
    }

    @Override
    public String getName() {
        return session.getName();
    }

    @Override
    public String getDescription() {
        return session.getDescription();
    }

    @Override
    public Instructor getInstructor() {
        return session.getInstructor();
    }

    /** color (SessionItemModel.dayBackgroundColor). */
    @Override
    public String getColor() {
        return session.getColor();
    }

    /** webinar_url (SessionItemModel.label, which enables a webinar's join button). */
    @Override
    public String getAttendanceStatus() {
        return session.getWebinarUrl();
    }
}

package units;

import app.timeline.TimedItem;
import com.ixnolor.android.core.domain.entities.unit.ILTSessionType;
import zd.ILTRegistration;

/**
 * One multisession of an instructor-led unit as AttachmentUtils.toSessionViewItem reads it
 * (MultisessionEntry). Its timestamp is its start, by which SessionComparator orders entries.
 */
public interface SessionEntry extends TimedItem {
    String getIdentifier();

    int getId();

    Integer getPosition();

    ILTSessionType getType();

    Long getStartTime();

    String getLocation();

    Long getEndTime();

    Integer getDuration();

    Integer getMaxUsers();

    Integer getRegisteredUsers();

    String getName();

    String getDescription();

    Instructor getInstructor();

    String getColor();

    String getAttendanceStatus();

    ILTRegistration getRegistration();
}

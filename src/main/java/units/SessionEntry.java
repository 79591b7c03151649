package units;

import app.timeline.TimedItem;
import com.ixnolor.android.core.domain.entities.unit.ILTSessionType;

/**
 * One dated session of a multisession as AttachmentUtils.toSessionViewItem reads it
 * (ILTSessionEntry). Its timestamp is its start, by which SessionComparator orders entries.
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
}

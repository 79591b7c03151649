package model;

import com.ixnolor.android.core.domain.entities.unit.UnitUpdateAssignmentReplyType;
import com.ixnolor.android.core.domain.entities.unit.UnitUpdateStatus;

/**
 * A unit update as UnitUpdateTask applies it to the stored unit; every domain.UnitUpdate is one.
 */
public interface UnitUpdate {
    int getId();

    UnitUpdateStatus statusValue();

    UnitUpdateAssignmentReplyType replyTypeValue();

    /** The update's extra data; null when it has none. */
    UnitUpdateDetails getDetails();

    String getReplyText();

    /** When the unit was completed: the update's time. */
    Long getCompletionDate();
}

package entity;

import com.ixnolor.android.core.domain.entities.unit.CourseUnit;
import com.ixnolor.android.core.domain.entities.unit.UnitCompletionStatus;

import model.UnitContent;

/**
 * A stored unit as a unit update changes it (app.data.realm.UnitDb).
 */
public interface UnitEntity extends CourseUnit {
    Integer getUnitId();

    /** The unit's content row; null when it has none. */
    UnitContent getContent();

    /** Stores when the unit was completed (its completion timestamp). */
    void setCompletionDate(Long timestamp);

    UnitCompletionStatus getStatusValue();

    Float getScore();
}

package app.unit2;

import com.ixnolor.android.core.domain.entities.unit.CourseUnit;

/**
 * CourseUnit state whose error field holds a CourseUnit.
 */
public final class ErrorState extends UnitActionState {
    public final CourseUnit error;

    public ErrorState(CourseUnit unit) {
        this.error = unit;
    }
}

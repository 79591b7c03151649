/*
 * Mutable state for one unit screen: a position number, the course and unit, the current access
 * phase and boolean flags. Other code writes the fields directly, as RefreshHandler and
 * UnitStateUpdater do, so there is no constructor logic and any reference field can be null.
 */
package app.unit2;

import courses.Course;
import com.ixnolor.android.core.domain.entities.unit.CourseUnit;
import kotlin.jvm.internal.Intrinsics;

public final class UnitState {
    /**
     * Boxed, so an unset position can be null; UnitStateUpdater fills it from an int.
     */
    public Integer position;
    public Course course;
    public CourseUnit unit;
    /**
     * RefreshHandler's non-zero type replaces this whole with each access state it receives.
     */
    public UnitAccessState phase;
    public boolean wasLogged;
    public boolean shouldRefreshUnit;
    public boolean doNotReDownloadUnit;
    // Set when a unit update answer rewrote the unit (a completed or attempted test the server now
    // reports failed), cleared on any other answer (UnitUpdateHandler). Not part of equals,
    // hashCode or toString.
    public boolean resultChanged;

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UnitState)) {
            return false;
        }
        final UnitState unitState = (UnitState)o;
        // Compares seven fields one by one: references through the null-safe Intrinsics.areEqual,
        // and booleans with ==.
        return Intrinsics.areEqual(this.position, unitState.position) && Intrinsics.areEqual(this.course, unitState.course) && Intrinsics.areEqual(this.unit, unitState.unit) && Intrinsics.areEqual(this.phase, unitState.phase) && this.wasLogged == unitState.wasLogged && this.shouldRefreshUnit == unitState.shouldRefreshUnit && this.doNotReDownloadUnit == unitState.doNotReDownloadUnit;
    }

    @Override
    public final int hashCode() {
        final Integer position = this.position;
        // Folds the same seven fields as equals, as h × 31 + next. A null counts as 0, and a
        // boolean counts as Boolean.hashCode's 1231 for true or 1237 for false, so equal states
        // always hash equal.
        int positionHash = (position == null ? 0 : position.hashCode()) * 31;
        final Course course = this.course;
        int courseHash = (positionHash + (course == null ? 0 : course.hashCode())) * 31;
        final CourseUnit unit = this.unit;
        int unitHash = (courseHash + (unit == null ? 0 : unit.hashCode())) * 31;
        final UnitAccessState phase = this.phase;
        return (((unitHash + (phase != null ? phase.hashCode() : 0)) * 31 + (this.wasLogged ? 1231 : 1237)) * 31 + (this.shouldRefreshUnit ? 1231 : 1237)) * 31
                + (this.doNotReDownloadUnit ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // The output reads State(position=…, course=…, …, doNotReDownloadUnit=…), and
        // StringBuilder.append prints unset references as null.
        final Integer position = this.position;
        final Course course = this.course;
        final CourseUnit unit = this.unit;
        final UnitAccessState phase = this.phase;
        final boolean wasLogged = this.wasLogged;
        final boolean shouldRefreshUnit = this.shouldRefreshUnit;
        final boolean doNotReDownloadUnit = this.doNotReDownloadUnit;
        final String positionLabel = "State(position=";
        final String courseLabel = ", course=";
        final String unitLabel = ", unit=";
        final String phaseLabel = ", phase=";
        final String wasLoggedLabel = ", wasLogged=";
        final String shouldRefreshUnitLabel = ", shouldRefreshUnit=";
        final String doNotReDownloadUnitLabel = ", doNotReDownloadUnit=";
        final StringBuilder sb = new StringBuilder();
        sb.append(positionLabel);
        sb.append(position);
        sb.append(courseLabel);
        sb.append(course);
        sb.append(unitLabel);
        sb.append(unit);
        sb.append(phaseLabel);
        sb.append(phase);
        sb.append(wasLoggedLabel);
        sb.append(wasLogged);
        sb.append(shouldRefreshUnitLabel);
        sb.append(shouldRefreshUnit);
        sb.append(doNotReDownloadUnitLabel);
        sb.append(doNotReDownloadUnit);
        sb.append(')');
        return sb.toString();
    }
}

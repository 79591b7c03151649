package unitmapping;

import app.course.unit.CourseViewModel;
import app.unit.UnitState;

import com.ixnolor.android.core.domain.entities.unit.CourseUnit;

import courses.Course;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Ref;

import retry.RetryCheck;

/**
 * Maps a loaded course (SharedFilesRefresher kind 1) to the list of its units' view states. A unit
 * already in the view model's list keeps its state object, refilled in place by update(), so its
 * pending and selection flags outlive the refresh; a new unit gets a fresh state with the defaults
 * that update() does not fill. unitCounter counts the units mapped during one load.
 */
public final class UnitListMapper implements Function {
    public CourseViewModel viewModel;
    public Ref.IntRef unitCounter;
    /** The course this load mapped last. */
    private Course course;

    @Override
    public final Object apply(Object obj) throws Throwable {
        // A sync that failed for want of a connection ends with no item (TestRepository.loadCourseUnits),
        // so the stored course stays. A refusal (the step-up's challenge) stays the load's error.
        if (obj instanceof Throwable && (this.course == null || !new RetryCheck(26).test((Throwable) obj))) {
            throw (Throwable) obj;
        }
        Course course = obj instanceof Course ? (Course) obj : this.course;
        this.course = course;
        List previous = (List) this.viewModel.pendingResult;
        ArrayList units = new ArrayList();
        List courseUnits = course.getUnits();
        if (courseUnits != null) {
            for (Object item : courseUnits) {
                CourseUnit unit = (CourseUnit) item;
                UnitState unitState = null;
                for (Object old : previous) {
                    if (((UnitState) old).unitId == unit.getId()) {
                        unitState = (UnitState) old;
                        break;
                    }
                }
                if (unitState == null) {
                    unitState = new UnitState();
                    unitState.unitId = -1;
                    unitState.title = "";
                    unitState.unitType = com.ixnolor.android.core.domain.entities.unit.UnitType.unknown;
                    unitState.completionStatus = com.ixnolor.android.core.domain.entities.unit.UnitCompletionStatus.not_attempted;
                    unitState.cachedLocked = Boolean.FALSE;
                }
                unitState.update(unit);
                units.add(unitState);
                this.unitCounter.element++;
            }
        }
        return new kotlin.Pair(course, units);
    }
}

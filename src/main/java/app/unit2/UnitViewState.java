/*
 * Mutable state of the single unit screen, written by UnitViewModel and read by the pager adapter
 * and by UnitRxTask. Ids and positions start at -1 for unset, and unitCache holds the units the
 * pager shows. equals, hashCode and toString cover every field, so two states are equal only when
 * all their values match.
 */
package app.unit2;

import app.ui.core.SheetDialogState;
import kotlin.Pair;
import com.ixnolor.android.core.domain.entities.unit.CourseUnit;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class UnitViewState {
    public int courseId = -1;
    public int unitId = -1;
    public int lastUnitViewedId = -1;
    public boolean isCompleting = false;
    public boolean isFullScreen = false;
    public int previouslyShownUnitPosition = -1;

    public SheetDialogState questionSheetState = null;
    public SheetDialogState feedbackSheetState = null;

    /**
     * The field is final, so the view model clears and refills this list in place, and holders of
     * the reference see the new units.
     */
    public final List<CourseUnit> unitCache = new ArrayList<>();

    public String feedbackText = "";
    public int feedbackUnitId = -1;

    public Pair<Integer, CompletionRequest> lastCompletionResult = null;

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UnitViewState)) return false;

        final UnitViewState rhs = (UnitViewState) o;

        if (courseId != rhs.courseId) return false;
        if (unitId != rhs.unitId) return false;
        if (lastUnitViewedId != rhs.lastUnitViewedId) return false;
        if (isCompleting != rhs.isCompleting) return false;
        if (isFullScreen != rhs.isFullScreen) return false;
        if (previouslyShownUnitPosition != rhs.previouslyShownUnitPosition) return false;
        if (!Objects.equals(questionSheetState, rhs.questionSheetState)) return false;
        if (!Objects.equals(feedbackSheetState, rhs.feedbackSheetState)) return false;
        // The list is compared element by element, so states with the same units in a different
        // order are not equal.
        if (!Objects.equals(unitCache, rhs.unitCache)) return false;
        if (!Objects.equals(feedbackText, rhs.feedbackText)) return false;
        if (feedbackUnitId != rhs.feedbackUnitId) return false;
        return Objects.equals(lastCompletionResult, rhs.lastCompletionResult);
    }

    @Override
    public final int hashCode() {
        // Every field feeds the hash, including the mutable list, so the hash changes whenever any
        // field does.
        int result = courseId;
        result = 31 * result + unitId;
        result = 31 * result + lastUnitViewedId;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        result = 31 * result + (isCompleting ? 1231 : 1237);
        result = 31 * result + (isFullScreen ? 1231 : 1237);
        result = 31 * result + previouslyShownUnitPosition;
        result = 31 * result + (questionSheetState == null ? 0 : questionSheetState.hashCode());
        result = 31 * result + (feedbackSheetState == null ? 0 : feedbackSheetState.hashCode());
        result = 31 * result + unitCache.hashCode();
        // Same result as folding in feedbackText and then feedbackUnitId in two separate
        // multiply-by-31 steps.
        result = (feedbackText.hashCode() + 31 * result) * 31 + feedbackUnitId;
        result = 31 * result + (lastCompletionResult == null ? 0 : lastCompletionResult.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // The text starts with "State(" and lists every field in declaration order.
        return "State(" +
                "courseId=" + courseId + ", " +
                "unitId=" + unitId + ", " +
                "lastUnitViewedId=" + lastUnitViewedId + ", " +
                "isCompleting=" + isCompleting + ", " +
                "isFullScreen=" + isFullScreen + ", " +
                "previouslyShownUnitPosition=" + previouslyShownUnitPosition + ", " +
                "questionSheetState=" + questionSheetState + ", " +
                "feedbackSheetState=" + feedbackSheetState + ", " +
                "unitCache=" + unitCache + ", " +
                "feedbackText=" + feedbackText + ", " +
                "feedbackUnitId=" + feedbackUnitId + ", " +
                "lastCompletionResult=" + lastCompletionResult + ")";
    }
}
